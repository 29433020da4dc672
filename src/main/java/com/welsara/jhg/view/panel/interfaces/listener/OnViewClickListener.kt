/*
 * Told of a tap on the input or on a panel's trigger view, before the panel state switches.
 */
package com.welsara.jhg.view.panel.interfaces.listener

import android.view.View

fun interface OnViewClickListener {
    fun onClickBefore(view: View)
}
