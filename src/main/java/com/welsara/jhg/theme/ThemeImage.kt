/*
 * Theme image source: a drawable resource id or an existing Drawable.
 */
package com.welsara.jhg.theme

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

sealed class ThemeImage {
    data class Res(@DrawableRes val resId: Int) : ThemeImage()
    data class DrawableRef(val drawable: Drawable) : ThemeImage()
}
