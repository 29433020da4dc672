/*
 * Drives the call screen end to end under Robolectric, with the backend, the RtcEngine and the
 * IMServerSide classes that TestHost provides. Each test opens GCallActivity through its public
 * startUp with a RandomBean from lina. openJoined then waits until GCallManager reports a new
 * channel that has an engine in it. The tests check the request lines the backend recorded, that
 * engine's state, the views and the toasts. Connection losses are raised with
 * RtcEngine.reportConnectionState, and ShadowLooper moves the clock forward, so the 20 second
 * close shows without real waiting.
 */
package com.welsara.jhg.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorratia.common.bean.RandomBean
import com.welsara.jhg.GCallManager
import com.welsara.jhg.GIMManager
import com.welsara.jhg.R
import com.welsara.jhg.TestHost
import com.welsara.jhg.data.KVideoChannelBean
import com.welsara.jhg.gxhttp.api.PersonalApi
import com.welsara.jhg.ui.Screens.launchStarted
import com.welsara.jhg.ui.Screens.pause
import com.welsara.jhg.ui.Screens.request
import com.welsara.jhg.TestHost.idleUntil
import com.welsara.jhg.ui.Screens.tap
import com.welsara.jhg.ui.Screens.toast
import com.welsara.jhg.ui.activity.GCallActivity
import com.welsara.jhg.viewmodel.GInfoState
import com.welsara.jhg.viewmodel.GInfoViewModel
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.rong.imkit.kparsemessage.MsgMikChatHasJoinMessage
import io.rong.imlib.IMServerSide
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Jobs 9-11: the call screen (GCallActivity with GCallFragment and its overlay GCallUIFragment). */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    /**
     * Every test starts the host and logs in as the same user, whose user code the first test
     * expects as the engine uid.
     */
    @Before
    fun setUp() {
        TestHost.start()
        TestHost.login("call-user")
    }

    /**
     * Destroys the engines after each test, so engines made by the screen or by a test do not show
     * up in the next test's membersOf checks.
     */
    @After
    fun tearDown() = RtcEngine.destroy()

    /**
     * The anchor every test calls is 10001 with user code 91001, the uid the first test gives the
     * anchor's engine. An empty channel makes the screen ask the backend for one; a given channel
     * is joined as it is.
     */
    private fun lina(channel: String = "") = RandomBean().apply {
        anchorId = "10001"; nickName = "Lina"; country = "PH"; userCode = "91001"; channelId = channel; anchorRtcToken = "rtc-a"
    }

    /**
     * Starts the call as a host app would, then builds the activity from the intent that startUp
     * fired; match is passed through unchanged.
     */
    private fun open(bean: RandomBean, match: Boolean = false): GCallActivity {
        GCallActivity.startUp(Screens.host(), match, bean)
        return launchStarted(GCallActivity::class.java)
    }

    /** Opens the call and waits until its engine joined a channel; returns the screen and that engine. */
    private fun openJoined(bean: RandomBean, match: Boolean = false): Pair<GCallActivity, RtcEngine> {
        // The channel id from before opening keeps a channel left from an earlier call in the same
        // test from ending the wait.
        val before = GCallManager.getChannelId()
        val screen = open(bean, match)
        // Waits for both a new channel id and a member in it, since the id can be set before the
        // engine's join is done.
        idleUntil { GCallManager.getChannelId().let { it != before && RtcEngine.membersOf(it).isNotEmpty() } }
        // single() also asserts that the screen's engine is the only member so far.
        return screen to RtcEngine.membersOf(GCallManager.getChannelId()).single()
    }

    /**
     * Gives the resource id the ImageView's current drawable was made from, so icons compare
     * directly with mipmap ids.
     */
    private fun icon(screen: GCallActivity, id: Int) = shadowOf(screen.findViewById<ImageView>(id)!!.drawable).createdFromResId

    @Test
    fun withoutChannelItAsksForOneJoinsThenPushesAndTheAnchorJoiningGivesRemoteVideo() {
        // Count taken before opening, so each request check below looks only at lines this call
        // added.
        val n = Screens.requests().size
        val (screen, me) = openJoined(lina())
        // Each check only needs its line somewhere after the first n; the order of the three
        // requests is not checked.
        request("/video/channel/twin", n)
        request("/video/rtc/token/twin", n)
        request("/video/push/twin", n)
        // The screen joins with the logged-in user's code as its uid.
        assertEquals(GIMManager.getMyUserCode()!!.toInt(), me.uid)
        assertTrue(me.videoEnabled && me.previewing && me.localCanvas != null)

        // A second engine in the same channel plays the anchor; uid 91001 matches lina's userCode.
        val anchor = RtcEngine.create(RtcEngineConfig().apply { mAppId = "anchor"; mEventHandler = object : IRtcEngineEventHandler() {} })
        anchor.joinChannel("anchor-token", me.channel, 91001, ChannelMediaOptions())
        idleUntil { me.remoteCanvases[91001] != null }
        // The anchor's remote canvas must be the first child of the remote video container.
        assertSame(screen.findViewById<ViewGroup>(R.id.other_video_view_container)!!.getChildAt(0), me.remoteCanvases[91001]!!.view)
        // The anchor has joined, so a lost connection no longer closes the call.
        RtcEngine.reportConnectionState(me.channel, 4, 0)
        // pause lets the engine's callback reach the main looper before the clock moves 20
        // seconds, the time after which the third test sees a peerless call close.
        pause()
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aMatchWithItsChannelJoinsItAndTellsTheAnchorInsteadOfPushing() {
        // Takes a channel from the backend first, so the match call already has one and must not
        // ask for another.
        val channel = runBlocking { PersonalApi().getVideoChannel("10001").first() }.channelId
        val n = Screens.requests().size
        val (_, me) = openJoined(lina(channel), match = true)
        assertEquals(channel, me.channel)
        // Waits for a join message to anchor 10001 with this channel; the cast below then takes
        // the last message sent to that anchor.
        idleUntil { IMServerSide.sentTo("10001").any { (it.content as? MsgMikChatHasJoinMessage)?.channelId == channel } }
        val told = IMServerSide.sentTo("10001").last().content as MsgMikChatHasJoinMessage
        assertEquals("rtc-a", told.anchorRtcToken)
        assertTrue(GCallManager.isMatch())
        // After opening, nothing may request a channel or a push; on the match path the anchor is
        // told over IM instead.
        assertFalse(Screens.requests().drop(n).any { "/video/channel/" in it || "/video/push/twin" in it })
    }

    @Test
    fun aMismatchedAnchorReason3AndTwentySecondsLostWithoutThePeerClose() {
        // First case: the view model reports a channel for anchor 10002 while the screen called
        // 10001, so the screen closes with a toast.
        val mismatched = open(lina())
        val fragment = mismatched.supportFragmentManager.findFragmentById(R.id.ll_content)!!
        // Gets the GInfoViewModel held in the fragment's store and posts a channel result for the
        // other anchor into it.
        ViewModelProvider(fragment)[GInfoViewModel::class.java]
            .postCommonEmit(GInfoState.OnVideoChannelSuccess(KVideoChannelBean().apply { anchorId = 10002L; channelId = "ch-x" }))
        idleUntil { mismatched.isFinishing }
        assertEquals("anchorId is error", toast())

        val (kicked, kickedEngine) = openJoined(lina())
        // Second case: connection state 5 with reason 3 closes the screen without any wait, and
        // the engine leaves the channel.
        RtcEngine.reportConnectionState(kickedEngine.channel, 5, 3)
        idleUntil { kicked.isFinishing }
        // If the engine's channel is null, the check falls back to the channel id GCallManager
        // holds.
        assertTrue(RtcEngine.membersOf(kickedEngine.channel ?: GCallManager.getChannelId()).isEmpty())

        val (lost, me) = openJoined(lina())
        val channel = me.channel
        // Third case: state 4 with reason 0 while no peer has joined; the close should come only
        // once 20 seconds have passed.
        RtcEngine.reportConnectionState(channel, 4, 0)
        pause()
        // At 19 seconds the screen is still open; one more second crosses the limit.
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS)
        assertFalse(lost.isFinishing)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Closing on the lost connection cancels the push for that channel and shows the network
        // error toast.
        assertTrue(request("/video/push/cancel/twin").contains("channelId=$channel"))
        assertEquals("Network error", toast())
        assertTrue(lost.isFinishing)
    }

    @Test
    fun controlsSetTheirIconsAndTheEngineAndSwitchCameraIsRefusedWhileVideoIsOff() {
        val (screen, me) = openJoined(lina())
        val channel = me.channel
        // ivYp toggles the microphone: muted shows the _a icon, and a second tap restores both the
        // engine and the icon.
        tap(screen.findViewById(R.id.ivYp)!!)
        assertTrue(me.audioMuted)
        assertEquals(R.mipmap.g_icon_mkf_a, icon(screen, R.id.ivYp))
        tap(screen.findViewById(R.id.ivYp)!!)
        assertFalse(me.audioMuted)
        assertEquals(R.mipmap.g_icon_mkf, icon(screen, R.id.ivYp))

        // ivSp turns local video off, switches to the _a icon and shows minWindow.
        tap(screen.findViewById(R.id.ivSp)!!)
        assertFalse(me.localVideoEnabled)
        assertEquals(R.mipmap.g_icon_sxt_a, icon(screen, R.id.ivSp))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.minWindow)!!.visibility)
        // With video off, switchCamera is refused with string b26 and the front camera stays.
        pause()
        tap(screen.findViewById(R.id.switchCamera)!!)
        assertEquals(screen.getString(R.string.b26), toast())
        assertTrue(me.frontCamera)
        tap(screen.findViewById(R.id.ivSp)!!)
        assertTrue(me.localVideoEnabled)
        assertEquals(R.mipmap.g_icon_sxt, icon(screen, R.id.ivSp))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.minWindow)!!.visibility)
        // With video back on, the same tap now switches to the back camera.
        pause()
        tap(screen.findViewById(R.id.switchCamera)!!)
        assertFalse(me.frontCamera)

        // imageView ends the call: the screen finishes and the engine leaves the channel.
        tap(screen.findViewById(R.id.imageView)!!)
        assertTrue(screen.isFinishing)
        assertTrue(RtcEngine.membersOf(channel).isEmpty())
    }

    @Test
    fun overlayFollowsAndUnfollowsClosesWithPushCancelAndEditsTheInput() {
        val (screen, me) = openJoined(lina())
        val follow = screen.findViewById<TextView>(R.id.tv_follow)!!
        val app = RuntimeEnvironment.getApplication()
        // The overlay shows the bean's name and country, and the follow label starts as
        // g_followed.
        assertEquals(listOf("Lina", "PH", app.getString(R.string.g_followed)),
            listOf(screen.findViewById<TextView>(R.id.tv_name)!!.text, screen.findViewById<TextView>(R.id.tv_country)!!.text, follow.text).map { it.toString() })
        var n = Screens.requests().size
        // Follow and unfollow each send their request, and the label changes only after that.
        tap(follow)
        request("/user/follow/twin", n)
        assertEquals(app.getString(R.string.g_following), follow.text.toString())
        n = Screens.requests().size
        tap(follow)
        request("/user/unfollow/twin", n)
        assertEquals(app.getString(R.string.g_followed), follow.text.toString())

        val shown = screen.findViewById<View>(R.id.action_show_layout)!!
        val real = screen.findViewById<View>(R.id.action_real_layout)!!
        // input_action hides the shown action bar and opens the real input bar.
        tap(screen.findViewById(R.id.input_action)!!)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(shown.visibility, real.visibility))
        tap(screen.findViewById(R.id.emotion_btn)!!)
        repeat(2) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) } // the panel's layout, then the board's pages
        // Walks the board container one level at a time, each level being all children of the
        // level before, until a level is empty. It takes the first GridLayout found as the first
        // emoji page.
        val page = generateSequence(listOf<View>(screen.findViewById(R.id.rc_ext_board_container)!!)) { level ->
            level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<GridLayout>().first()
        val input = screen.findViewById<EditText>(R.id.input)!!
        // Two taps on the first cell add its emoji twice; the last cell removes one of them.
        page.getChildAt(0).performClick()
        page.getChildAt(0).performClick()
        assertEquals("\uD83D\uDE00\uD83D\uDE00", input.text.toString())
        page.getChildAt(page.childCount - 1).performClick()
        assertEquals("\uD83D\uDE00", input.text.toString())
        // Back first closes the input bar and brings the action bar back, and the screen stays
        // open.
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(shown.visibility, real.visibility))

        n = Screens.requests().size
        // iv_close cancels the push for this channel and finishes the screen.
        tap(screen.findViewById(R.id.iv_close)!!)
        assertTrue(request("/video/push/cancel/twin", n).contains("channelId=${me.channel}"))
        assertTrue(screen.isFinishing)
    }
}
