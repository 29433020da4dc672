/*
 * Shows short toasts on the current top activity from either text or a string resource. Empty
 * text, null content or no top activity means no toast appears.
 */
package com.welsara.jhg.ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.dorratia.common.utils.GUtils
import com.welsara.jhg.manager.VCActivityManager

fun showToast(toast: String) {
    if (toast.isEmpty()) {
        return
    }
    // When there is no top activity, the message is dropped without any error.
    VCActivityManager.getTopActivity()?.let { showAppToast(it, toast) }
}

fun showToast(@StringRes id: Int) {
    // The resource is resolved through the application context, so it does not depend on which
    // activity is on top.
    showToast(GUtils.getApp().getResources().getString(id))
}

/**
 * 显示App的Toast
 *
 * @param content
 */
private fun showAppToast(context: Context?, content: Any?) {
    if (context == null) return

    if (content == null) return
    val text = content.toString()
    if (content.toString().isNotEmpty()) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
