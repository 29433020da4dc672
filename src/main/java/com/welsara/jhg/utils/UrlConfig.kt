/*
 * Picks test or production endpoints from isDebug and builds shared request parameter maps, with
 * every URL choice fixed when the object first initializes.
 */
package com.welsara.jhg.utils

object UrlConfig {
    var TEST_BASE_URLA = "https://testadminapi.app.example"
    var TEST_BASE_H5_URL = "https://h5.app.example/test-h5/aienglish/v1.5/index.html#"
    var API_BASE_URLA = "https://api.app.example"
    var API_BASE_H5_URL = "https://h5.app.example/h5/aienglish/v1.5/index.html#"

    /**
     * Evaluated once at initialization, so reassigning the URL vars afterwards changes neither
     * baseUrl nor getH5Url.
     */
    var baseUrl = if (isDebug()) TEST_BASE_URLA else API_BASE_URLA
    @JvmStatic
    var getH5Url = if (isDebug()) TEST_BASE_H5_URL else API_BASE_H5_URL

    fun isDebug(): Boolean = true


    /** A full URL is kept; a path is put on baseUrl; null or empty gives null. */
    @JvmStatic
    fun getImageUrl(path: String?): String? = when {
        path.isNullOrEmpty() -> null
        path.startsWith("http") -> path
        else -> baseUrl.trimEnd('/') + "/" + path.trimStart('/')
    }

    @JvmStatic
    fun getImageUrl(fileUrlPath : String?,defaultPath : String? = null): String? = getImageUrl(fileUrlPath) ?: defaultPath?.let {
        getImageUrl(it)
    }



    @JvmStatic
    fun getBaseParameterMap(): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
        put("os", 1)
        put("langue", getLanguageCode())
    }
    @JvmStatic
    fun getBaseMap(): MutableMap<String, Any> = mutableMapOf<String, Any>()
    @JvmStatic
    fun getRefreshBody():Map<String ,Any> = getBaseMap().apply {
    }

    @JvmStatic
    private fun getLanguageCode() = 1

}

/**
 * Turns a possibly null path into an image URL and yields an empty string when the lookup returns
 * null.
 */
fun String?.toGCUrl() = UrlConfig.getImageUrl(this) ?: ""
