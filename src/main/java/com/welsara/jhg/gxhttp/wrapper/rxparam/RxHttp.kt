/*
 * Entry point for requests: RxHttp.get builds a GET whose params go on the query string,
 * RxHttp.postEncryptJson a POST whose addAll fields go in a JSON body (no cipher is applied: the
 * code holds none). A path that is not a full URL is put on UrlConfig.baseUrl as it stands when
 * the request is made.
 */
package com.welsara.jhg.gxhttp.wrapper.rxparam

import com.welsara.jhg.gxhttp.wrapper.CallFactory
import com.welsara.jhg.gxhttp.wrapper.RxHttpPlugins
import com.welsara.jhg.gxhttp.wrapper.param.AbstractParam
import com.welsara.jhg.gxhttp.wrapper.param.JsonParam
import com.welsara.jhg.gxhttp.wrapper.param.NoBodyParam
import com.welsara.jhg.utils.UrlConfig
import okhttp3.Call

abstract class RxHttp<P : AbstractParam<P>, R : RxHttp<P, R>>(val param: P) : CallFactory {

    @Suppress("UNCHECKED_CAST")
    private val self: R get() = this as R

    fun addQuery(key: String, value: Any?): R {
        param.addQuery(key, value)
        return self
    }

    fun addAllQuery(map: Map<String, *>): R {
        map.forEach { (k, v) -> param.addQuery(k, v) }
        return self
    }

    override fun newCall(): Call = RxHttpPlugins.newCall(param)

    companion object {
        @JvmStatic
        fun get(url: String) = RxHttpNoBodyParam(NoBodyParam(format(url)))

        @JvmStatic
        fun postEncryptJson(url: String) = RxHttpJsonParam(JsonParam(format(url)))

        private fun format(url: String) =
            if (url.startsWith("http")) url else UrlConfig.baseUrl.trimEnd('/') + "/" + url.trimStart('/')
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param) {
    fun add(key: String, value: Any?) = addQuery(key, value)
}

class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param) {
    fun addAll(map: Map<String, *>): RxHttpJsonParam {
        param.addAll(map)
        return this
    }
}
