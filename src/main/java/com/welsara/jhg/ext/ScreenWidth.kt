/*
 * Screen size values and conversions from dp to pixels, based on the density from ScreenUtils.
 */
package com.welsara.jhg.ext

import io.rong.imkit.kpicture.tools.ScreenUtils

/**
 * The size is read once, on first use, and is not updated after that.
 */
val screenWidth: Int by lazy { ScreenUtils.getScreenWidth() }
val screenHeight: Int by lazy { ScreenUtils.getScreenHeight() }

/**
 * Adding 0.5 before truncating rounds to the nearest pixel, so 10 dp at density 2.75 gives 27.5 +
 * 0.5, which truncates to 28.
 */
val Double.dp get() = (this.toFloat() * ScreenUtils.getScreenDensity() + 0.5F).toInt()
val Int.dp get() = (this.toFloat() * ScreenUtils.getScreenDensity() + 0.5F).toInt()
val Float.dp get() = (this * ScreenUtils.getScreenDensity() + 0.5F).toInt()
