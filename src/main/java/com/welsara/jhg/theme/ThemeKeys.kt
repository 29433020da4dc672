/*
 * String keys for looking up theme colours and images.
 */
package com.welsara.jhg.theme

object ThemeKeys {
    const val Primary = "primary"
    const val TextPrimary = "text_primary"
    const val Background = "background"
    const val Logo = "logo"
}
