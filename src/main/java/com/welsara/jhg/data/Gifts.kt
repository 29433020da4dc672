/*
 * Holds one gift's data as nullable, mutable properties, plus a quantity and grade that both
 * default to 1, and checks whether a coin balance is more than the total cost of that quantity.
 */
package com.welsara.jhg.data

data class Gifts(
    var activityPic: String? = null,
    var anchorCount: Int? = null,
    var checked: Boolean? = null,
    var createTime: String? = null,
    var giftCode: String? = null,
    var giftIcon: String? = null,
    var giftName: String? = null,
    var giftPrice: Int? = null,
    var giftStatus: String? = null,
    var giftSvgaUrl: String? = null,
    var giftType: String? = null,
    var id: String? = null,
    var idIcon: String? = null,
    var quantity: Int? = null,
    var sort: Int? = null,
    var updateTime: String? = null,
    var num: Int = 1,
    var giftGrade: Int = 1
) {
    fun isSend(coins: Int = 0): Boolean {
        if (coins == 0) return false
        // The comparison is strict: with num 2 and giftPrice 50, 101 coins passes but 100 fails. A
        // null price counts as 0.
        return coins > num * (giftPrice ?: 0)
    }
}
