/*
 * Checks GCallManager.startVideo, which a host calls with an anchor id. It either shows a toast
 * and opens nothing, or starts GCallActivity with a RandomBean for that anchor. call resets the
 * toasts, waits for either outcome and returns the bean from the started intent, or null. The
 * anchors and the coin balance come from the backend that TestHost starts.
 */
package com.welsara.jhg.ui

import com.dorratia.common.bean.RandomBean
import com.welsara.jhg.GCallManager
import com.welsara.jhg.GIMManager
import com.welsara.jhg.R
import com.welsara.jhg.TestHost
import com.welsara.jhg.ui.Screens.launchStarted
import com.welsara.jhg.TestHost.idleUntil
import com.welsara.jhg.ui.Screens.toast
import com.welsara.jhg.ui.activity.GCallActivity
import com.welsara.jhg.viewmodel.GInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 8: GCallManager.startVideo checks the anchor and the user's coins before the call screen. */
@RunWith(RobolectricTestRunner::class)
class StartVideoTest {
    /**
     * Lazy, so the host activity is made only after setUp has started TestHost.
     */
    private val host by lazy { Screens.host() }

    @Before
    fun setUp() {
        TestHost.start()
    }

    /** Calls the anchor and returns the bean the call screen got, or null when none opened. */
    private fun call(anchorId: String): RandomBean? {
        // Reset so that a toast left from an earlier call cannot end the wait.
        ShadowToast.reset()
        GCallManager.startVideo(anchorId, host)
        idleUntil { toast() != null || startedCall() }
        if (!startedCall()) return null
        return launchStarted(GCallActivity::class.java).intent.getSerializableExtra("bean") as RandomBean
    }

    /**
     * peek leaves the intent in the queue for launchStarted to take.
     */
    private fun startedCall() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null

    @Test
    fun busyAndAnAccountWithoutIdGiveAToastAndNoCall() {
        TestHost.login("caller-busy")
        assertNull(call("10004"))
        assertEquals("The anchor is busy please dial again later...", toast())
        // After logout the account has no id, and startVideo refuses with the account anomaly
        // toast.
        GIMManager.logOut()
        assertNull(call("10001"))
        assertEquals("Account anomaly detected. Please log out and log in again 1", toast())
    }

    @Test
    fun coinsAreCheckedAgainstThePriceAndTheCallOpensWithTheAnchor() {
        TestHost.login("caller-coins")
        val bean = call("10001")!!
        assertNull(toast())
        // The anchor, its user code, a price of 60 and type 1 fill the bean, and isMatch stays
        // false for a direct call.
        assertEquals(listOf("10001", "Lina", "91001", 60, "1", false),
            listOf(bean.anchorId, bean.nickName, bean.userCode, bean.videoPrice, bean.type, bean.isMatch))

        GInfoViewModel().sendGift("10001", "g2", 9) // 500 - 9 * 50 leaves 50 coins, short of 100
        Screens.request("/gift/sdkGive/")
        ShadowToast.reset()
        // With 50 coins left, a call to 10002 still opens but shows the s_21 toast.
        GCallManager.startVideo("10002", host)
        val short = launchStarted(GCallActivity::class.java).intent.getSerializableExtra("bean") as RandomBean
        assertEquals("10002", short.anchorId)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.s_21), toast())
    }
}
