/*
 * A request that carries a body. JsonParam posts its fields as one JSON object.
 */
package com.welsara.jhg.gxhttp.wrapper.param

import com.welsara.jhg.gxhttp.wrapper.utils.GGsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Adds no members to AbstractParam. It only marks the param kinds whose getRequestBody returns a
 * body.
 */
abstract class AbstractBodyParam<P : AbstractBodyParam<P>>(url: String, method: String) :
    AbstractParam<P>(url, method)

class JsonParam(url: String) : AbstractBodyParam<JsonParam>(url, "POST") {

    /**
     * LinkedHashMap keeps insertion order, so the JSON keys come out in the order they were added.
     * A repeated key keeps its first position but takes the last value.
     */
    private val fields = LinkedHashMap<String, Any?>()

    fun addAll(map: Map<String, *>): JsonParam {
        fields.putAll(map)
        return this
    }

    /**
     * The body is built anew from the current fields on each call, so it reflects every field
     * added before buildRequest.
     */
    override fun getRequestBody(): RequestBody =
        GGsonUtils.toJson(fields).toRequestBody("application/json; charset=utf-8".toMediaType())
}
