/*
 * Drives the random-match screen from GMatchingActivity.startUp. Each test opens it and waits for
 * its heartbeat match request, then checks how the match ends. A join heartbeat delivered over IM
 * opens the call screen as a match and finishes the matching screen. Back, or a minute without a
 * match, sends the exit request with the current batch id and closes the screen. The expected
 * batch id is B followed by the number of match requests seen so far, which is why open counts
 * them.
 */
package com.welsara.jhg.ui

import android.Manifest
import android.view.View
import android.widget.ImageView
import com.dorratia.common.bean.RandomBean
import com.welsara.jhg.R
import com.welsara.jhg.TestHost
import com.welsara.jhg.ui.Screens.launchStarted
import com.welsara.jhg.ui.Screens.request
import com.welsara.jhg.ui.Screens.tap
import com.welsara.jhg.ui.activity.GCallActivity
import com.welsara.jhg.ui.activity.GMatchingActivity
import io.rong.imkit.kparsemessage.MsgMikChatJoinHeartBeatMessage
import io.rong.imlib.IMServerSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 7: random match, from GMatchingActivity.startUp to the call screen or the stop. */
@RunWith(RobolectricTestRunner::class)
class MatchingScreenTest {
    @Before
    fun setUp() {
        // Audio and camera permissions are granted first, so the screen's permission checks pass.
        TestHost.start()
        TestHost.login("matcher")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    /** Opens the screen as a host does; returns it once its heartbeat match was answered, with that batch id. */
    private fun open(): Pair<GMatchingActivity, String> {
        GMatchingActivity.startUp(Screens.host())
        val screen = launchStarted(GMatchingActivity::class.java)
        request("/heartbeat/match/")
        // The expected batch id for the request just made: B followed by the count of match
        // requests so far, B1 on the first open.
        val batches = Screens.requests().count { "/heartbeat/match/" in it }
        return screen to "B$batches"
    }

    @Test
    fun joinHeartbeatOpensTheCallScreenAsAMatchAndMuteTogglesTheSound() {
        val (screen, _) = open()
        // Also waits for the anchor list request the screen sends.
        request("/anchor/major/list/")
        val mute = screen.findViewById<ImageView>(R.id.iv_right)!!
        // iv_right toggles the sound: the _a icon while muted, the plain one after the second tap.
        tap(mute)
        assertEquals(R.mipmap.g_icon_rec_a, shadowOf(mute.drawable).createdFromResId)
        tap(mute)
        assertEquals(R.mipmap.g_icon_rec, shadowOf(mute.drawable).createdFromResId)

        // A join heartbeat from anchor 10001. Its fields must come back in the call screen's bean,
        // with anchorCode as userCode and anchorNickName as nickName.
        IMServerSide.deliver("10001", MsgMikChatJoinHeartBeatMessage(
            """{"anchorId":"10001","anchorNickName":"Lina","channelId":"ch-m","anchorRtcToken":"rtc-a","anchorCode":"91001","anchorCountry":"PH"}""".toByteArray()))
        val call = launchStarted(GCallActivity::class.java)
        assertTrue(call.intent.getBooleanExtra("match", false))
        val bean = call.intent.getSerializableExtra("bean") as RandomBean
        assertEquals(listOf("10001", "Lina", "ch-m", "rtc-a", "91001"),
            listOf(bean.anchorId, bean.nickName, bean.channelId, bean.anchorRtcToken, bean.userCode))
        // A short idle lets the matching screen finish after it has started the call.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun backAndTheMinuteTimeoutStopTheMatchWithItsBatchIdAndClose() {
        val (first, batch) = open()
        // Back sends exit with the first batch id and closes the screen.
        tap(first.findViewById<View>(R.id.iv_back)!!)
        request("/heartbeat/exit/twin?batchId=$batch")
        assertTrue(first.isFinishing)

        val (second, next) = open()
        // Sixty seconds with no match send exit with the second batch id.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        request("/heartbeat/exit/twin?batchId=$next")
        assertTrue(second.isFinishing)

        // Leaving and coming back half-way matches again, and the new batch gets its own minute.
        val (third, _) = open()
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        val since = Screens.requests().size
        // Pausing and resuming the last launched screen sends a new match request, and its batch
        // becomes the one exit must name.
        Screens.launched.pause().resume()
        request("/heartbeat/match/", since)
        val latest = "B" + Screens.requests().count { "/heartbeat/match/" in it }
        // 30 seconds after resuming, 60 after opening: the screen stays open because the minute
        // counts from the new batch.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertFalse(third.isFinishing)
        // Only the full minute after resuming sends exit with the newest batch id.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        request("/heartbeat/exit/twin?batchId=$latest")
        assertTrue(third.isFinishing)
    }
}
