/*
 * Told when the input's keyboard state opens or closes, with the height the panel area takes.
 */
package com.welsara.jhg.view.panel.interfaces.listener

interface OnKeyboardStateListener {
    fun onKeyboardChange(show: Boolean, height: Int)
}
