/*
 * The work behind a content container view: finds its input (editTextId) and reset area
 * (resetViewId, -1 for the whole container), positions and translates the container, and turns a
 * touch down on the reset area into the reset callback when autoReset is on.
 */
package com.welsara.jhg.view.panel.view.content

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.welsara.jhg.view.panel.interfaces.ContentScrollMeasurer

class ContentContainerImpl(
    private val viewGroup: ViewGroup,
    private val autoReset: Boolean,
    editTextId: Int,
    resetViewId: Int
) : IContentContainer {

    private val editText: EditText? = viewGroup.findViewById(editTextId)
    private val resetView: View? = viewGroup.findViewById(resetViewId)

    private val inputAction = object : IInputAction {
        override val inputView: EditText? get() = editText

        override val fullScreenPixelInputView: EditText = EditText(viewGroup.context).apply {
            background = null
            isFocusable = false
        }
    }

    private val resetAction = object : IResetAction {
        override var resetCallback: Runnable? = null

        override fun hookDispatchTouchEvent(ev: MotionEvent?, consume: Boolean): Boolean {
            val area = resetView ?: return false
            if (autoReset && ev?.action == MotionEvent.ACTION_DOWN) {
                val rect = Rect()
                area.getGlobalVisibleRect(rect)
                if (rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) resetCallback?.run()
            }
            return false
        }

        override fun hookOnTouchEvent(ev: MotionEvent?): Boolean {
            if (autoReset && resetView == null && ev?.action == MotionEvent.ACTION_DOWN) {
                resetCallback?.run()
            }
            return false
        }
    }

    override fun layoutContainer(
        l: Int,
        t: Int,
        r: Int,
        b: Int,
        contentScrollMeasurers: List<ContentScrollMeasurer>,
        defaultScrollHeight: Int,
        canScrollOutside: Boolean,
        reset: Boolean,
        changed: Boolean
    ) {
        if (changed) viewGroup.layout(l, t, r, b)
        val y = if (reset || !canScrollOutside) 0f else -defaultScrollHeight.toFloat()
        translationContainer(contentScrollMeasurers, defaultScrollHeight, y)
    }

    override fun translationContainer(
        contentScrollMeasurers: List<ContentScrollMeasurer>,
        defaultScrollHeight: Int,
        contentTranslationY: Float
    ) {
        viewGroup.translationY = contentTranslationY
        // A measured child moves by its own distance: it is moved back down by what it should not
        // scroll of the container's move.
        contentScrollMeasurers.forEach { m ->
            val back = if (contentTranslationY == 0f) 0 else defaultScrollHeight - m.getScrollDistance(defaultScrollHeight)
            viewGroup.findViewById<View>(m.getScrollViewId())?.translationY = back.toFloat()
        }
    }

    override fun findTriggerView(id: Int): View? = viewGroup.findViewById(id)

    override fun changeContainerHeight(targetHeight: Int) {
        viewGroup.layoutParams?.let {
            it.height = targetHeight
            viewGroup.layoutParams = it
        }
    }

    override fun getInputActionImpl(): IInputAction = inputAction

    override fun getResetActionImpl(): IResetAction = resetAction
}
