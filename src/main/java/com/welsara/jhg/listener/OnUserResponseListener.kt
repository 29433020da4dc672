/*
 * Answers the host app gives about its user: VIP state and coins, and the recharge and
 * low-balance actions. GIMManager delegates to it.
 */
package com.welsara.jhg.listener

interface OnUserResponseListener {
    fun isVip(): Boolean

    fun userCoins(): Int

    fun onClickRecharge()

    fun onInsufficientBalance()
}
