/*
 * Theme choices; only CUSTOM makes getDrawable read the ThemeConfig maps.
 */
package com.welsara.jhg.theme

enum class ThemeMode { SYSTEM, LIGHT, DARK, CUSTOM }
