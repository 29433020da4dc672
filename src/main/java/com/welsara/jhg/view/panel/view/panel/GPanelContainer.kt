/*
 * Holds the switcher's GPanelView children below the content. GPanelHelper shows it with one
 * panel visible, and hides it in the keyboard and none states.
 */
package com.welsara.jhg.view.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children

class GPanelContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val panels: List<GPanelView> get() = children.filterIsInstance<GPanelView>().toList()
}
