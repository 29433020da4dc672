/*
 * Shows a call-mode label and a countdown clock in HH:MM:SS form. startCountdown shows the
 * starting value at once, then a self-posting runnable subtracts one second per tick until zero.
 * stopCountdown cancels the pending tick, and detaching calls it so no tick runs after removal.
 * setType picks the icon visibility and the label text from GCallManager.isMatch().
 */
package com.welsara.jhg.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welsara.jhg.GCallManager
import com.welsara.jhg.R
import com.welsara.jhg.databinding.GTimeTypeViewBinding
import com.welsara.jhg.ext.invisible
import com.welsara.jhg.ext.visible


class GTimeAndTypeView@JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)  : LinearLayout(context,
    attributeSet
){
    private val mBind: GTimeTypeViewBinding

    init {
        mBind = GTimeTypeViewBinding.inflate(LayoutInflater.from(context), this, true)
        setType()
    }
    /**
     * Not a match hides the icon and shows the video-chat string; a match shows the icon and the
     * match string.
     */
    private fun setType() {
        val match = GCallManager.isMatch()
        if (!match) {
            mBind.ivType.invisible()
            mBind.tvModel.text = context.getString(R.string.g_video_chat)
        } else {
            mBind.ivType.visible()
            mBind.tvModel.text = context.getString(R.string.g_hear_tmatch)
        }

    }



    /**
     * Only startCountdown and the tick change this value, and it never goes below zero.
     */
    private var remainingSeconds: Long = 0 // 剩余秒数
    private var countdownRunnable: Runnable? = null

    override fun onDetachedFromWindow() {
        // The pending tick is removed before the view finishes detaching, so it cannot update text
        // afterwards.
        stopCountdown()
        super.onDetachedFromWindow()
    }


    fun startCountdown(seconds: Long) {
        // 如果已经有倒计时在运行，先停止
        stopCountdown()
        // Negative input is clamped to 0, which shows 00:00:00 and posts no tick.
        remainingSeconds = if (seconds < 0L) 0L else seconds
        mBind.rcTime.text = formatHMS(remainingSeconds)

        // Each tick reposts itself through the field. With seconds = 2, it shows 00:00:02, then
        // 00:00:01 after one second, then 00:00:00 after two, and stops.
        countdownRunnable = Runnable {
            if (remainingSeconds > 0L) {
                remainingSeconds -= 1L
                mBind.rcTime.text = formatHMS(remainingSeconds)
                if (remainingSeconds > 0L) {
                    postDelayed(countdownRunnable!!, 1000L)
                }
            }
        }
        if (remainingSeconds > 0L) {
            postDelayed(countdownRunnable!!, 1000L)
        }
    }

    fun stopCountdown() {
        countdownRunnable?.let { removeCallbacks(it) }
        countdownRunnable = null
    }

    /**
     * 格式化秒数
     * @param sec 秒数
     */
    private fun formatHMS(sec: Long): String {
        // For 3725 this gives 1 h, 2 m and 5 s, so "01:02:05". Hours are not capped: 360000 gives
        // "100:00:00".
        val h = sec / 3600
        val m = (sec % 3600) / 60
        val s = sec % 60
        return String.format("%02d:%02d:%02d", h, m, s)
    }


}
