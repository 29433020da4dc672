/*
 * Per-key colour and image maps for light and dark custom themes.
 */
package com.welsara.jhg.theme

data class ThemeConfig(
    val colorsLight: Map<String, Int> = emptyMap(),
    val colorsDark: Map<String, Int> = emptyMap(),
    val imagesLight: Map<String, ThemeImage> = emptyMap(),
    val imagesDark: Map<String, ThemeImage> = emptyMap()
)
