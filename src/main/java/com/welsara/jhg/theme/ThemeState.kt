/*
 * Pairs a theme mode with an optional config as one immutable snapshot.
 */
package com.welsara.jhg.theme

data class ThemeState(
    val mode: ThemeMode,
    val config: ThemeConfig?
)
