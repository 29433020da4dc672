/*
 * Shows and hides the soft keyboard through the InputMethodManager, for an activity's focused
 * view or for one view.
 */
package com.welsara.jhg.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** Hides the keyboard of the activity's focused view, or of its window when nothing has focus. */
    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        hideSoftInput(activity.currentFocus ?: activity.window.decorView)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftInput(view: View) {
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun imm(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
