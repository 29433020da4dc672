/*
 * A ConstraintLayout used as panel content: it reads an edit view id, a reset area id and an
 * auto-reset flag from XML, then after inflation builds a ContentContainerImpl to which layout,
 * translation, trigger lookup and height changes are all delegated. Touch events go through normal
 * handling first and are then passed to the delegate's reset action. The delegate exists only
 * after onFinishInflate, so none of these calls may run earlier.
 */
package com.welsara.jhg.view.panel.view.content

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.welsara.jhg.R
import com.welsara.jhg.view.panel.interfaces.ContentScrollMeasurer

class ConstraintContentContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IContentContainer {

    /**
     * Both ids are overwritten in initView and become -1, not 0, when the attribute is absent from
     * XML.
     */
    @IdRes
    private var editTextId: Int = 0

    @IdRes
    private var resetViewId: Int = 0

    private var autoResetByOnTouch: Boolean = true

    /**
     * Assigned only in onFinishInflate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentContainer: ContentContainerImpl

    init {
        initView(attrs, defStyleAttr, 0)
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.CusContentContainer, defStyleAttr, 0)
            .also {
                editTextId = it.getResourceId(R.styleable.CusContentContainer_edit_view, -1)
                resetViewId = it.getResourceId(R.styleable.CusContentContainer_auto_reset_area, -1)
                // The current value is the fallback, so the flag stays true unless XML sets it.
                autoResetByOnTouch = it.getBoolean(
                    R.styleable.CusContentContainer_auto_reset_enable,
                    autoResetByOnTouch
                )
            }.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Built once children from XML are attached, using the attribute values read during
        // construction.
        contentContainer = ContentContainerImpl(
            this, autoResetByOnTouch, editTextId, resetViewId
        )
        // Index 0 puts the input view first in the child list, so every later child draws over it
        // and gets touches before it.
        getInputActionImpl().let { inputAction ->
            // 1x1 的隐藏输入框放在最底层
            addView(
                inputAction.fullScreenPixelInputView,
                0,
                LayoutParams(1, 1)
            )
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
        contentContainer.layoutContainer(
            l,
            t,
            r,
            b,
            contentScrollMeasurers,
            defaultScrollHeight,
            canScrollOutside,
            reset,
            changed
        )
    }

    override fun translationContainer(
        contentScrollMeasurers: List<ContentScrollMeasurer>,
        defaultScrollHeight: Int,
        contentTranslationY: Float
    ) {
        contentContainer.translationContainer(
            contentScrollMeasurers,
            defaultScrollHeight,
            contentTranslationY
        )
    }

    override fun findTriggerView(id: Int): View? {
        return contentContainer.findTriggerView(id)
    }

    override fun changeContainerHeight(targetHeight: Int) {
        contentContainer.changeContainerHeight(targetHeight)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Both results are computed before combining, so the reset hook always sees the event and
        // whether children consumed it; either one reporting true marks it handled.
        val consumed = super.dispatchTouchEvent(ev)
        val hookDispatch = getResetActionImpl().hookDispatchTouchEvent(ev, consumed)
        return hookDispatch or consumed
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val onTouchBySelf = super.onTouchEvent(event)
        // Runs even when super already consumed the event, letting the reset action observe every
        // touch.
        val hookDispatch = getResetActionImpl().hookOnTouchEvent(event)
        return onTouchBySelf or hookDispatch
    }

    /**
     * Both accessors forward to the delegate, so they also depend on inflation having finished.
     */
    override fun getInputActionImpl(): IInputAction = contentContainer.getInputActionImpl()

    override fun getResetActionImpl(): IResetAction = contentContainer.getResetActionImpl()

}
