/*
 * Told which state the panel switcher entered: keyboard, none, or one panel; and of each new size
 * a shown panel is laid out at.
 */
package com.welsara.jhg.view.panel.interfaces.listener

import com.welsara.jhg.view.panel.view.panel.IPanelView

interface OnPanelChangeListener {
    fun onKeyboard()

    fun onNone()

    fun onPanel(panel: IPanelView)

    fun onPanelSizeChange(
        panelView: IPanelView,
        portrait: Boolean,
        oldWidth: Int,
        oldHeight: Int,
        width: Int,
        height: Int
    )
}
