/*
 * Debug log of the input/emoji panel switcher. Silent unless GPanelHelper.Builder.logTrack(true)
 * turned it on.
 */
package com.welsara.jhg.view.panel.log

import android.util.Log

object GLogTracker {
    var enabled = false

    fun log(methodName: String, message: String) {
        if (enabled) Log.d("GPanelHelper", "$methodName => $message")
    }
}
