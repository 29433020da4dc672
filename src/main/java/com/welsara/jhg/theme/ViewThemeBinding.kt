/*
 * Keeps views in step with the theme: each binder starts a coroutine in the owner's lifecycle
 * scope that reapplies one keyed themed resource whenever themeFlow emits.
 */
package com.welsara.jhg.theme

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun bindTextColor(owner: LifecycleOwner, view: TextView, key: String) {
    // The lifecycle scope cancels this coroutine when the owner is destroyed, which ends the
    // collection.
    owner.lifecycleScope.launch {
        // The emitted value is ignored; each emission only triggers a fresh lookup by key through
        // ThemeManager.
        ThemeManager.themeFlow.collect {
            val color = ThemeManager.getColor(view.context, key)
            view.setTextColor(color)
        }
    }
}

fun bindBackgroundColor(owner: LifecycleOwner, view: View, key: String) {
    owner.lifecycleScope.launch {
        ThemeManager.themeFlow.collect {
            val color = ThemeManager.getColor(view.context, key)
            view.setBackgroundColor(color)
        }
    }
}

fun bindImage(owner: LifecycleOwner, view: ImageView, key: String) {
    owner.lifecycleScope.launch {
        ThemeManager.themeFlow.collect {
            view.setImageDrawable(
                ThemeManager.getDrawable(view.context, key)
            )
        }
    }
}
