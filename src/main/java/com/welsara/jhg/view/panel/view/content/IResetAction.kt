/*
 * Sees the content container's touches and, when auto reset is on, runs resetCallback for a touch
 * on the reset area (or, with none set, on the container itself), closing keyboard and panels.
 */
package com.welsara.jhg.view.panel.view.content

import android.view.MotionEvent

interface IResetAction {
    var resetCallback: Runnable?

    fun hookDispatchTouchEvent(ev: MotionEvent?, consume: Boolean): Boolean

    fun hookOnTouchEvent(ev: MotionEvent?): Boolean
}
