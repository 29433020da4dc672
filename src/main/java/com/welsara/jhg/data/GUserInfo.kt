/*
 * Holds one user's profile as a flat record of mutable properties (identity, audit statuses, media
 * file names and URLs, counters, income and pricing values), with no behaviour beyond what a
 * Kotlin data class generates.
 */
package com.welsara.jhg.data

/**
 * Every property except videoPrice is nullable and has no default, so each constructor call must
 * pass all of them, even as null, while videoPrice alone defaults to 0. Generated equals,
 * hashCode, copy and toString cover every property, and the three list properties hold elements
 * typed Any?, so readers must check or cast each element.
 */
data class GUserInfo(
    var age: String?,
    var anchorFileList: List<Any?>?,
    var anchorFileOtherList: List<Any?>?,
    var anchorLevel: Int?,
    var anchorLevelName: String?,
    var auditFlag: String?,
    var auditVideo: String?,
    var bizFlag: Int?,
    var body: String?,
    var coinVideoPrice: Int?,
    var country: String?,
    var coverVideoUrl: String?,
    var coverVideoUrlStatus: String?,
    var devices: String?,
    var devicesNum: Int?,
    var email: String?,
    var fansNum: Int?,
    var followFlag: String?,
    var followNum: Int?,
    var gender: String?,
    var groundAuditStatus: String?,
    var groundFileName: String?,
    var headAuditStatus: String?,
    var headFileName: String?,
    var height: String?,
    var highGroundFileName: String?,
    var highGroundStatus: String?,
    var id: String?,
    var imageNum: Int?,
    var incomeDiamond: Int?,
    var incomeDiamondDecimal: String?,
    var intro: String?,
    var introAuditStatus: String?,
    var language: String?,
    var lastIp: String?,
    var levelIcon: String?,
    var minuteVideoIncome: Int?,
    var momentNum: Int?,
    var nationalFlagUrl: String?,
    var nickName: String?,
    var onlineStatus: String?,
    var phone: String?,
    var power: String?,
    var remark: String?,
    var roomTitle: String?,
    var showVideoId: Int?,
    var showVideoUrl: String?,
    var showVideoUrlStatus: String?,
    var status: String?,
    var subsidized: Boolean?,
    var trends: List<Any?>?,
    var trendsNum: Int?,
    var unionId: Int?,
    var unionName: String?,
    var userCode: String?,
    var username: String?,
    var videoPrice: Int = 0,
    var weibuVideoCoin: Int?,
    var weight: String?
)
