/*
 * The part of the panel switcher above the panels: it lays itself out, moves up when a panel
 * opens, finds its trigger views, and hands out its input and reset actions.
 */
package com.welsara.jhg.view.panel.view.content

import android.view.View
import com.welsara.jhg.view.panel.interfaces.ContentScrollMeasurer

interface IContentContainer {
    fun layoutContainer(
        l: Int,
        t: Int,
        r: Int,
        b: Int,
        contentScrollMeasurers: List<ContentScrollMeasurer>,
        defaultScrollHeight: Int,
        canScrollOutside: Boolean,
        reset: Boolean,
        changed: Boolean
    )

    fun translationContainer(
        contentScrollMeasurers: List<ContentScrollMeasurer>,
        defaultScrollHeight: Int,
        contentTranslationY: Float
    )

    fun findTriggerView(id: Int): View?

    fun changeContainerHeight(targetHeight: Int)

    fun getInputActionImpl(): IInputAction

    fun getResetActionImpl(): IResetAction
}
