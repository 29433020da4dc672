/*
 * Pairs a theme mode with an optional config as one immutable snapshot; revision counts
 * notifyThemeChanged calls, so each one is a new value that themeFlow emits.
 */
package com.welsara.jhg.theme

data class ThemeState(
    val mode: ThemeMode,
    val config: ThemeConfig?,
    val revision: Int = 0
)
