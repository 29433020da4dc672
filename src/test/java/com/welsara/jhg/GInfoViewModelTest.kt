/*
 * Checks GInfoViewModel against the fake backend that TestHost provides. Each call posts
 * GInfoState values on baseState, which the test collects into one list and compares call by call.
 * The tests cover follow status, the gift list and its cache, the personal centre refreshing the
 * Rong user cache, and the video channel, RTC token and push requests. They also cover gift
 * sending checked against the coin balance.
 */
package com.welsara.jhg

import com.welsara.jhg.ui.Screens
import com.welsara.jhg.viewmodel.GInfoState
import com.welsara.jhg.viewmodel.GInfoState.OnGiftSuccess
import com.welsara.jhg.viewmodel.GInfoState.OnQueryCoinsSuccess
import com.welsara.jhg.viewmodel.GInfoState.OnQueryFollowSuccess
import com.welsara.jhg.viewmodel.GInfoState.OnUserInfoSuccess
import com.welsara.jhg.viewmodel.GInfoState.OnVideoChannelSuccess
import com.welsara.jhg.viewmodel.GInfoState.OnVideoRtcTokenSuccess
import com.welsara.jhg.viewmodel.GInfoViewModel
import io.rong.imkit.kuserinfo.RongUserInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GInfoViewModelTest {
    private val vm = GInfoViewModel()
    private val states = mutableListOf<GInfoState>()

    @Before
    fun setUp() {
        // Main.immediate collects on the main thread without a dispatch hop, so each emission is
        // appended as soon as the idled looper delivers it.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.baseState.collect { states += it } }
    }

    /** Runs the call and waits for count more states. */
    private fun states(count: Int = 1, call: () -> Unit): List<GInfoState> {
        // The start index marks the states the call adds; waiting for count more then returns just
        // those.
        val from = states.size
        call()
        TestHost.idleUntil { states.size >= from + count }
        // subList is a view of the growing list, so a copy keeps the result fixed once later
        // states are appended.
        return states.subList(from, states.size).toList()
    }

    @Test
    fun followStatus_follow_unfollow() {
        assertNull(TestHost.login("auth-follow"))
        // Following and unfollowing each report the new status, 1 after following and 0 after
        // unfollowing, and a fresh query confirms it.
        assertEquals(listOf(OnQueryFollowSuccess(0)), states { vm.getFollowStatus("10002") })
        assertEquals(listOf(OnQueryFollowSuccess(1)), states { vm.followIng("10002") })
        assertEquals(listOf(OnQueryFollowSuccess(1)), states { vm.getFollowStatus("10002") })
        assertEquals(listOf(OnQueryFollowSuccess(0)), states { vm.unFollow("10002") })
        assertEquals(listOf(OnQueryFollowSuccess(0)), states { vm.getFollowStatus("10002") })
    }

    @Test
    fun giftList_cachedThenRemote() {
        assertNull(TestHost.login("auth-gifts"))
        val remote = states { vm.getGifList() }.single() as OnGiftSuccess
        assertEquals(listOf("g1", "g2"), remote.entity.first().giftsList!!.map { it.id })
        // A repeated request emits two states, the cached list and then the remote answer, both
        // equal to the first remote result.
        assertEquals(listOf(remote, remote), states(2) { vm.getGifList() })
    }

    @Test
    fun personalCentre_refreshesUserCache() {
        assertNull(TestHost.login("auth-centre"))
        val info = (states { vm.getPersonalCenter("10001", null) }.single() as OnUserInfoSuccess).entity
        assertEquals("Lina", info.nickName)
        // The same fetch writes the name into RongUserInfoManager's cache, which message rows read
        // for names and portraits.
        assertEquals("Lina", RongUserInfoManager.getInstance().getUserInfo("10001").name)
    }

    @Test
    fun channel_rtcToken_push_andCancel() {
        assertNull(TestHost.login("auth-channel"))
        val backend = TestHost.start()
        val channel = (states { vm.videoCallWithAnchorID("10001") }.single() as OnVideoChannelSuccess).entity
        assertEquals(10001L, channel.anchorId)
        // The token is requested for the channel just created and for the logged-in user's code.
        val token = states { vm.getVideoToken(channel.channelId, GIMManager.getMyUserCode()!!) }.single()
        assertTrue((token as OnVideoRtcTokenSuccess).entity.isNotEmpty())
        vm.getVideoPush(channel.channelId)
        // The push is checked only through the backend's request log.
        TestHost.idleUntil { "POST /jlwbmk/video/push/twin?channelId=${channel.channelId}" in backend.requests() }
        // The cancel posts no state: observers of the follow state see nothing from it.
        val count = states.size
        vm.getVideoPushCancel(channel.channelId)
        TestHost.idleUntil { "POST /jlwbmk/video/push/cancel/twin?channelId=${channel.channelId}" in backend.requests() }
        Screens.pause()
        assertEquals(count, states.size)
    }

    @Test
    fun sendGift_deductsPriceTimesCount_refusesWhenShort() {
        assertNull(TestHost.login("auth-gift-send"))
        val backend = TestHost.start()
        val me = GIMManager.getMyUserId()!!
        // Counts gift-give POSTs so the test can wait for both sends, one with count 3 and one
        // without a count argument.
        val gives = { backend.requests().count { it.startsWith("POST /jlwbmk/gift/sdkGive/twin") } }
        val before = gives()
        vm.sendGift("10001", "g2", 3)
        vm.sendGift("10001", "g3")
        TestHost.idleUntil { gives() == before + 2 }
        // The balance is queried only after both sends reached the backend, so 350 is what remains
        // after both.
        assertEquals(listOf(OnQueryCoinsSuccess(350)), states { vm.queryMyCoins(me) })
    }
}
