/*
 * The module's Gson helpers; a null or empty string reads as null (or an empty list).
 */
package com.welsara.jhg.gxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GGsonUtils {
    @JvmField
    val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        if (json.isNullOrEmpty()) null else gson.fromJson(json, clazz)

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJsonToList(json: String?, clazz: Class<T>): List<T> =
        if (json.isNullOrEmpty()) emptyList()
        else gson.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type) ?: emptyList()
}
