/*
 * Told how a login ended: onLoginSuccess once the IM connection stands, or onLoginError with the
 * request's or the IM connection's error code.
 */
package com.welsara.jhg.listener

interface OnLoginListener {
    fun onLoginSuccess()

    fun onLoginError(code: Int)
}
