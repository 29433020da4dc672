/*
 * HTTP-layer logging, on only while RxHttpPlugins debug is set; segmented print splits long text
 * into logcat-sized pieces.
 */
package com.welsara.jhg.gxhttp.wrapper.utils

import android.util.Log
import com.welsara.jhg.gxhttp.wrapper.RxHttpPlugins

object LogUtil {
    private const val TAG = "RxHttp"

    @JvmStatic
    fun log(msg: String) {
        if (!RxHttpPlugins.isDebug()) return
        if (RxHttpPlugins.isSegmentPrint()) msg.chunked(3000).forEach { Log.d(TAG, it) } else Log.d(TAG, msg)
    }

    @JvmStatic
    fun log(url: String, t: Throwable) {
        if (RxHttpPlugins.isDebug()) Log.e(TAG, url, t)
    }
}
