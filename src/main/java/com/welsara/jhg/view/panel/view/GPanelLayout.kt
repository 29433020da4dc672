/*
 * Root of the panel switcher: a vertical layout holding the content container (with the input and
 * the trigger views) and, below it, the GPanelContainer. GPanelHelper.Builder.build finds it in
 * the fragment's view.
 */
package com.welsara.jhg.view.panel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children

class GPanelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * The first view of type T in this layout's tree, depth first.
     */
    internal fun <T> find(type: Class<T>): T? = find(this, type)

    private fun <T> find(view: View, type: Class<T>): T? {
        if (view !== this && type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) view.children.forEach { child -> find(child, type)?.let { return it } }
        return null
    }
}
