/*
 * Holds a request's URL, query parameters and headers and turns them into an OkHttp Request.
 * NoBodyParam is the GET form.
 */
package com.welsara.jhg.gxhttp.wrapper.param

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody

/**
 * P is the concrete subclass, so addQuery and addHeader return that type and calls can be chained.
 */
abstract class AbstractParam<P : AbstractParam<P>>(
    private val url: String,
    private val method: String
) : Param<P> {

    /**
     * A list of pairs rather than a map, so a repeated key is sent once per add, in the order
     * added.
     */
    private val queries = ArrayList<Pair<String, Any?>>()
    private val headers = Headers.Builder()

    @Suppress("UNCHECKED_CAST")
    protected val self: P get() = this as P

    fun addQuery(key: String, value: Any?): P {
        queries.add(key to value)
        return self
    }

    override fun addHeader(key: String, value: String?): P {
        // A null value is skipped. addUnsafeNonAscii accepts non-ASCII characters in the value,
        // which the plain add rejects.
        if (value != null) headers.addUnsafeNonAscii(key, value)
        return self
    }

    override val httpUrl: HttpUrl
        get() = url.toHttpUrl().newBuilder().apply {
            queries.forEach { (k, v) -> addQueryParameter(k, v?.toString()) }
        }.build()

    protected abstract fun getRequestBody(): RequestBody?

    fun buildRequest(): Request =
        Request.Builder().url(httpUrl).headers(headers.build()).method(method, getRequestBody()).build()
}

/**
 * GET sends a null body, because OkHttp's Request.Builder rejects a body for GET.
 */
class NoBodyParam(url: String) : AbstractParam<NoBodyParam>(url, "GET") {
    override fun getRequestBody(): RequestBody? = null
}
