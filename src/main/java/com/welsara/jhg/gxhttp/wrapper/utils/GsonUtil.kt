/*
 * JSON text of any object, through GGsonUtils.
 */
package com.welsara.jhg.gxhttp.wrapper.utils

object GsonUtil {
    @JvmStatic
    fun toJson(any: Any?): String = GGsonUtils.toJson(any)
}
