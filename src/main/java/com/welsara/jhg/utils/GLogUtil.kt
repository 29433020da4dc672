/*
 * The module's debug log: messages and throwables go to logcat under one tag unless a tag is
 * given.
 */
package com.welsara.jhg.utils

import android.util.Log

object GLogUtil {
    private const val TAG = "GLog"

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun log(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun log(t: Throwable) {
        Log.e(TAG, t.message, t)
    }
}
