/*
 * Shared settings of the HTTP layer: the OkHttp client, debug logging, the hook run on each
 * request's Param as it is assembled, the decoder applied to each raw response string, and the
 * disk cache. With REQUEST_NETWORK_FAILED_READ_CACHE a 2xx response is stored under a key made
 * of method, URL and body; when the network request fails, a stored answer younger than the valid
 * time is returned instead. The store is kept under maxSize by dropping its oldest entries.
 */
package com.welsara.jhg.gxhttp.wrapper

import com.welsara.jhg.gxhttp.wrapper.cache.CacheMode
import com.welsara.jhg.gxhttp.wrapper.param.AbstractParam
import com.welsara.jhg.gxhttp.wrapper.param.Param
import com.welsara.jhg.gxhttp.wrapper.utils.LogUtil
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8

class RxHttpPlugins private constructor() {

    private var client = OkHttpClient()
    private var debug = false
    private var segmentPrint = false
    private var onParamAssembly: ((Param<*>) -> Unit)? = null
    private var resultDecoder: ((String) -> String)? = null
    private var cacheDir: File? = null
    private var cacheMaxSize = 0L
    private var cacheMode: CacheMode? = null
    private var cacheValidTime = 0L

    fun setDebug(debug: Boolean, segmentPrint: Boolean) = apply {
        this.debug = debug
        this.segmentPrint = segmentPrint
    }

    fun setOnParamAssembly(onParamAssembly: (Param<*>) -> Unit) = apply { this.onParamAssembly = onParamAssembly }

    fun setResultDecoder(decoder: (String) -> String) = apply { resultDecoder = decoder }

    fun setCache(dir: File, maxSize: Long, mode: CacheMode, validTimeMillis: Long) = apply {
        cacheDir = dir
        cacheMaxSize = maxSize
        cacheMode = mode
        cacheValidTime = validTimeMillis
    }

    private fun execute(call: Call): Response {
        val request = call.request()
        LogUtil.log("--> ${request.method} ${request.url}")
        val file = if (cacheMode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) cacheDir?.let { File(it, key(request)) } else null
        val response = try {
            call.execute()
        } catch (e: IOException) {
            LogUtil.log(request.url.toString(), e)
            return file?.let { readCache(request, it) } ?: throw e
        }
        LogUtil.log("<-- ${response.code} ${request.url}")
        if (file == null || !response.isSuccessful) return response
        val bytes = response.body!!.bytes()
        writeCache(file, bytes)
        return response.newBuilder().body(bytes.toResponseBody(response.body!!.contentType())).build()
    }

    private fun key(request: Request): String {
        val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        return "${request.method} ${request.url} $body".encodeUtf8().md5().hex()
    }

    // An entry is its store time on the first line, then the body.
    private fun readCache(request: Request, file: File): Response? {
        if (!file.exists()) return null
        val text = file.readText()
        val time = text.substringBefore('\n').toLongOrNull() ?: return null
        if (System.currentTimeMillis() - time > cacheValidTime) return null
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(text.substringAfter('\n').toResponseBody()).build()
    }

    private fun writeCache(file: File, bytes: ByteArray) {
        runCatching {
            file.parentFile?.mkdirs()
            file.writeText("${System.currentTimeMillis()}\n" + String(bytes))
            val entries = file.parentFile?.listFiles()?.sortedBy { it.lastModified() } ?: return
            var size = entries.sumOf { it.length() }
            for (old in entries) {
                if (size <= cacheMaxSize) break
                size -= old.length()
                old.delete()
            }
        }.onFailure { LogUtil.log(file.path, it) }
    }

    companion object {
        private val plugins = RxHttpPlugins()

        @JvmStatic
        fun init(client: OkHttpClient): RxHttpPlugins = plugins.apply { this.client = client }

        @JvmStatic
        fun isDebug() = plugins.debug

        @JvmStatic
        fun isSegmentPrint() = plugins.segmentPrint

        /** Runs the assembly hook on the param, then makes its call. */
        internal fun newCall(param: AbstractParam<*>): Call {
            plugins.onParamAssembly?.invoke(param)
            return plugins.client.newCall(param.buildRequest())
        }

        internal fun execute(call: Call): Response = plugins.execute(call)

        internal fun decode(result: String): String = plugins.resultDecoder?.invoke(result) ?: result
    }
}
