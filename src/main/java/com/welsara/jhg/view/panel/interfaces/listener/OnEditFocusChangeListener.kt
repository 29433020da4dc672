/*
 * Told when the content container's input gains or loses focus.
 */
package com.welsara.jhg.view.panel.interfaces.listener

import android.view.View

interface OnEditFocusChangeListener {
    fun onFocusChange(view: View, hasFocus: Boolean)
}
