/*
 * Told by OIMCenter, on the main thread, when an anchor joins a pending match: the RandomBean holds
 * that anchor and the call's channel.
 */
package com.welsara.jhg.listener

import com.dorratia.common.bean.RandomBean

interface OnImResponseListener {
    fun onReceivedVideo(randomBean: RandomBean)
}
