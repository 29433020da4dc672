/*
 * Tells the content container how far one of its children scrolls when a panel opens: the child
 * with getScrollViewId moves up by getScrollDistance of the default distance.
 */
package com.welsara.jhg.view.panel.interfaces

interface ContentScrollMeasurer {
    fun getScrollDistance(defaultDistance: Int): Int

    fun getScrollViewId(): Int
}
