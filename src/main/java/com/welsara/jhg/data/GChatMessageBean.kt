/*
 * One row of the in-call chat list: the sender (id, name, head, level) with either a text content
 * and its optional translation, or, for an empty content, the gift the sender asks for.
 */
package com.welsara.jhg.data

data class GChatMessageBean(
    var content: String? = null,
    var nickName: String? = null,
    var id: String? = null,
    var headFileName: String? = null,
    var level: String? = null,
    var gift: Gifts? = null,
    var contentTranslation: String? = null,
    var isShowTranslation: Boolean = false
)
