/*
 * A panel the switcher can show in place of the keyboard; tapping the view with
 * getBindingTriggerViewId in the content container opens it.
 */
package com.welsara.jhg.view.panel.view.panel

interface IPanelView {
    fun getBindingTriggerViewId(): Int
}
