/*
 * Puts RechargeView and GTimeAndTypeView into a plain activity's FrameLayout root and checks them
 * through their child views. A recharge tap reaches the OnUserResponseListener registered with
 * GIMManager. The countdown text is read as the main looper's clock moves one second at a time.
 */
package com.welsara.jhg.view

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsara.jhg.GIMManager
import com.welsara.jhg.R
import com.welsara.jhg.TestHost
import com.welsara.jhg.listener.OnUserResponseListener
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 20: the recharge button and the countdown (the top bar is checked through the call overlay). */
@RunWith(RobolectricTestRunner::class)
class CallControlsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var root: FrameLayout

    @Before
    fun setUp() {
        TestHost.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        root = FrameLayout(activity).also { activity.setContentView(it) }
    }

    private fun FrameLayout.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun rechargeTapAsksTheHostToRecharge() {
        var recharges = 0
        // Only onClickRecharge records anything; the other answers are fixed.
        GIMManager.setUserResponseListener(object : OnUserResponseListener {
            override fun isVip() = false
            override fun userCoins() = 0
            override fun onClickRecharge() { recharges++ }
            override fun onInsufficientBalance() {}
        })
        // The recharge button is the view's iv_re child, found through the root.
        RechargeView(activity).also { root.addView(it) }
        root.findViewById<TextView>(R.id.iv_re)!!.performClick()
        assertEquals(1, recharges)
    }

    @Test
    fun countdownTicksEverySecondToZeroAndStopsWhenRemoved() {
        val clock = GTimeAndTypeView(activity).also { root.addView(it) }
        val shown = mutableListOf<String>()
        // A two second countdown is read before each of three one-second steps, giving three
        // readings down to zero.
        clock.startCountdown(2)
        repeat(3) {
            shown += root.text(R.id.rc_time)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Shown as two-digit hours, minutes and seconds, so 3725 seconds reads 01:02:05.
        assertEquals(listOf("00:00:02", "00:00:01", "00:00:00"), shown)
        clock.startCountdown(3725)
        assertEquals("01:02:05", root.text(R.id.rc_time))
        // Once the view is detached, two more seconds leave the text unchanged, so the countdown
        // has stopped.
        root.removeView(clock)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("01:02:05", clock.findViewById<TextView>(R.id.rc_time)!!.text.toString())
    }
}
