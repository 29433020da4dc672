/*
 * Holds one mutable record of nullable profile, balance, price and status values under a single
 * data class, with no behaviour of its own beyond what Kotlin generates for data classes.
 */
package com.welsara.jhg.data

/**
 * Every constructor parameter except coins has no default, so each must be passed, even if only as
 * null; coins, the only non-nullable property, falls back to 0L when omitted. Equality, hashCode,
 * toString and copy cover all properties. Because they are all var, changing one after the object
 * sits in a HashSet or map key changes its hash. The trends elements are typed Any, so readers
 * must check their type before use.
 */
data class GLoginInfo(
    var auditFlag: String?,
    var auditVideo: String?,
    var birthday: String?,
    var cardQuantity: Int?,
    var chatUpReplyTimeOut: Int?,
    var constellation: Int?,
    var country: String?,
    var coverVideoUrl: String?,
    var deviceId: String?,
    var diamond: Int?,
    var diamondTotal: Int?,
    var email: String?,
    var explore: Boolean?,
    var fansNum: Int?,
    var firstFlag: String?,
    var firstRecharge: Int?,
    var followNum: Int?,
    var freeRandomMatch: Int?,
    var freeVideoCall: Int?,
    var freeVideoPlay: Int?,
    var gender: String?,
    var giveDimond: String?,
    var hasChatUp: String?,
    var hasDevice: Int?,
    var headFileName: String?,
    var height: String?,
    var id: String?,
    var incomeDiamond: Int?,
    var incomeDiamondDecimal: Int?,
    var initialFreeRandomMatch: Int?,
    var initialFreeVideoCall: Int?,
    var initialFreeVideoPlay: Int?,
    var language: String?,
    var lastIp: String?,
    var level: String?,
    var messagePrice: Int?,
    var msgSendNum: Int?,
    var nationalFlagUrl: String?,
    var nickName: String?,
    var onlineStatus: String?,
    var phone: String?,
    var power: String?,
    var register: Boolean?,
    var remark: String?,
    var showVideoUrl: String?,
    var token: String?,
    var trends: List<Any>?,
    var trendsNum: Int?,
    var unionId: Int?,
    var userCategory: String?,
    var userCode: String?,
    var userRole: String?,
    var username: String?,
    var videoPrice: Int?,
    var vipExpireDay: String?,
    var vipExpireFlag: String?,
    var vipFlag: String?,
    var weight: String?,
    var coins: Long = 0L
)
