/*
 * Holds one anchor's profile as a set of nullable, mutable properties that all default to null, so
 * an instance can be built from any subset of values, including with no arguments at all.
 */
package com.welsara.jhg.data

/**
 * As a data class, equality, hashCode, toString and copy use every property below; since all are
 * var, changing one after storing the instance in a hash set or map changes its hash.
 */
data class GAnchorInfo(
    var age: String? = null,
    var anchorLevel: Int? = null,
    var body: String? = null,
    var coinVideoPrice: Int? = null,
    var constellation: Int? = null,
    var country: String? = null,
    var coverVideoUrl: String? = null,
    var devices: String? = null,
    var devicesNum: Int? = null,
    var followFlag: String? = null,
    var followTime: String? = null,
    var gender: String? = null,
    var groundFileName: String? = null,
    var headFileName: String? = null,
    var height: String? = null,
    var highGroundFileName: String? = null,
    var hotAnchor: String? = null,
    var id: String? = null,
    var incomeDiamond: Int? = null,
    var language: String? = null,
    var levelIcon: String? = null,
    var nationalFlagUrl: String? = null,
    var nickName: String? = null,
    var normalGroundFileName: String? = null,
    var normalRoomTitle: String? = null,
    var onlineStatus: String? = null,
    var photoUrls: String? = null,
    var photos: List<Any>? = null,
    var roomTitle: String? = null,
    var selectRandom: Int? = null,
    var showVideoUrl: String? = null,
    var unionId: Int? = null,
    var userCode: String? = null,
    var videoPrice: Int? = null,
    var vipFlag: String? = null,
    var weibuVideoCoin: Int? = null,
    var weight: String? = null
)
