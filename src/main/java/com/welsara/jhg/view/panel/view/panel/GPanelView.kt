/*
 * One panel of the switcher, placed inside GPanelContainer with its content as children.
 * app:panel_trigger names the view in the content container that opens it.
 */
package com.welsara.jhg.view.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welsara.jhg.R

class GPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPanelView {

    private var triggerViewId: Int = View.NO_ID

    init {
        context.obtainStyledAttributes(attrs, R.styleable.GPanelView, defStyleAttr, 0).also {
            triggerViewId = it.getResourceId(R.styleable.GPanelView_panel_trigger, View.NO_ID)
        }.recycle()
    }

    override fun getBindingTriggerViewId(): Int = triggerViewId
}
