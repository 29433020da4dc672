/*
 * Click callbacks for the top bar: general, follow, close and online users.
 */
package com.welsara.jhg.view

interface OnVCETopNavClickListener {
    fun onVceClick()
    fun onVceFollowClick()
    fun onVceCloseClick()
    fun showOnLineUsers()
}
