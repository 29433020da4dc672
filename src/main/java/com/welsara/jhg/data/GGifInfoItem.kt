/*
 * Groups a list of Gifts under one gift type id and name.
 */
package com.welsara.jhg.data

data class GGifInfoItem(
    var giftTypeId: String? = null,
    var giftTypeName: String? = null,
    var giftsList: List<Gifts>? = null
)
