/*
 * Sets up the shared HTTP layer once at startup. init builds an OkHttp client with 20-second
 * timeouts that prefers HTTP/2 and falls back to HTTP/1.1, and hands it to RxHttpPlugins. On that
 * same plugin instance it then registers a param-assembly hook, a disk cache and a logging result
 * decoder. Every request later passes through addCommonHeaders, which adds app and device headers,
 * then the stored access token except on two paths, and finally the caller-supplied headers held
 * in mHeaders.
 */
package com.welsara.jhg.gxhttp

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.welsara.jhg.gxhttp.wrapper.RxHttpPlugins
import com.welsara.jhg.gxhttp.wrapper.cache.CacheMode
import com.welsara.jhg.gxhttp.wrapper.param.Param

import com.welsara.jhg.utils.GSharePreUtil
import com.welsara.jhg.utils.GSystemUtil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol

object RxHttpManager {

    const val CACHE_NAME = "gc_http"
    // 连接超时 默认20秒
    const val CONNECTTIMEOUT = 20L
    // 读取超时 默认20秒
    const val READTIMEOUT = 20L
    // 写入超时 默认20秒
    const val WRITETIMEOUT = 20L

    /**
     * Holds extra headers added to every request after the fixed ones; it is read again on each
     * request assembly, so it acts as state shared by all requests.
     */
    private val mHeaders: MutableMap<String, String> = mutableMapOf()

    @JvmStatic
    fun init(context: Context) {
        // Debug flags are on for every build, and each setter below works on this returned plugin
        // instance, so init must run before any request is made.
        val mPlugins = RxHttpPlugins.init(initOkHttpClient()).setDebug(true, true)
        initHeadersParams(mPlugins)
        initHttpCache(context, mPlugins)
        initResultDecoder(mPlugins)
    }

    private fun initResultDecoder(mPlugins: RxHttpPlugins) {
        try {
            // The decoder hands back its input unchanged, so its only effect is to log each raw
            // response string before it is parsed.
            mPlugins.setResultDecoder {
                // 输出日志
                Log.e("RxHttpManager", ":::mDecoderStr::${it}");

                return@setResultDecoder it
            }
        } catch (e: Exception) {
            // 设置失败时忽略
        }
    }

    private fun initOkHttpClient(): OkHttpClient {
        return OkHttpClient
            .Builder()
            //设置连接超时时间
            .connectTimeout(CONNECTTIMEOUT, TimeUnit.SECONDS)
            //设置读取超时时间
            .readTimeout(READTIMEOUT, TimeUnit.SECONDS)
            //设置写入超时时间
            .writeTimeout(WRITETIMEOUT, TimeUnit.SECONDS)
            // 添加OkHttp支持的Http协议
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .build()
    }

    @JvmStatic
    fun setHeader(headers: Map<String, String>) {
        // Clearing first makes this a replacement rather than a merge, so headers from an earlier
        // call are dropped for requests assembled afterwards.
        mHeaders.clear()
        mHeaders.putAll(headers)
    }

    private fun initHttpCache(context: Context, mPlugins: RxHttpPlugins) {
        //缓存目录地址
        val file = File(context.getExternalCacheDir(), CACHE_NAME)

        //设置缓存大小
        val maxSize = 10 * 1024 * 1024L

        //设置缓存模式
        val cacheMode = CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE

        //设置缓存有效时长
        val cacheValidTime = 3 * 60 * 1000L

        //设置缓存
        mPlugins.setCache(file, maxSize, cacheMode, cacheValidTime);
    }

    fun getToken(): String? {
        return GSharePreUtil.getAccessToken()
    }

    private fun initHeadersParams(mPlugins: RxHttpPlugins) {
        mPlugins.setOnParamAssembly { p ->
            addCommonHeaders(p)
        }
    }

    //检查请求是否需要token
    fun checkRequestNeedToken(url : String) : Boolean {
        return true
    }

    /**
     * Runs on each request's Param as it is assembled; the entries from mHeaders are added last,
     * after the fixed headers and the token.
     */
    private fun addCommonHeaders(p: Param<*>) {
        // 应用版本号
        p.addHeader("X-versionCode", GSystemUtil.getVersionCode().toString())
        // 应用版本名称
        p.addHeader("X-versionName", GSystemUtil.getVersionName())
        // 包名
        p.addHeader("X-pkg", "com.juli.weibu")
        // 手机型号
        p.addHeader("X-model", Build.BRAND + "," + Build.MODEL + "," + Build.VERSION.RELEASE)
        // deviceId
        p.addHeader("X-deviceId", GSystemUtil.getAndroidId())
        // deviceType
        p.addHeader("X-deviceType", "android")

        Log.e("RxHttpManager", ":::httpUrl:::${p.httpUrl}")
        val token = getToken();
        Log.e("RxHttpManager", ":::initHeadersParams:::${!TextUtils.isEmpty(token)}")
        //除了验证码和登录接口不需要，其他接口都加上token
        val url = p.httpUrl.toString()
        // The excluded paths are matched by substring, so any URL containing either one gets no
        // token; for example, the login request sent by DataApi carries no Blade-Auth header.
        if (!url.contains("/account/api/v1/sms/sendcode/twin") && !url.contains("/jlwbau/open-api/sdkLogin/twin")) {
            // A null or empty token adds no header at all, rather than an empty Blade-Auth value.
            if (!TextUtils.isEmpty(token)) {
                p.addHeader("Blade-Auth", token)
            }
        }

        mHeaders.forEach() {
            p.addHeader(it.key, it.value)
        }
    }

}
