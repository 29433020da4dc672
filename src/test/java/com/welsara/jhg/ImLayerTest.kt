/*
 * Tests the IM layer: connecting, sending the match-success message, routing received messages and
 * caching the gift list. IMServerSide plays the server side in process. It issues tokens, records
 * what is sent to each user and delivers messages as if from a given sender. setUp starts TestHost
 * and resets IMServerSide before each test. tearDown clears the current video, the anchor info and
 * the video interceptor, because these live in singletons that every test shares. Each
 * asynchronous step is followed by idle() so that callbacks posted to the main looper have run
 * before anything is asserted.
 */
package com.welsara.jhg

import android.os.Looper
import com.dorratia.common.bean.RandomBean
import com.welsara.jhg.listener.OnImResponseListener
import com.welsara.jhg.listener.OnLoginListener
import com.welsara.jhg.utils.GSharePreUtil
import io.rong.imkit.OIMCenter
import io.rong.imkit.OVideoMessageInterceptor
import io.rong.imkit.kparsemessage.MgMikChatAskGiftMessage
import io.rong.imkit.kparsemessage.MsgMikChatHasJoinMessage
import io.rong.imkit.kparsemessage.MsgMikChatJoinHeartBeatMessage
import io.rong.imkit.kuserinfo.RongUserInfoManager
import io.rong.imlib.IMServerSide
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The IM layer as the host starts it: connect, the match-success message, the receive routing, the gift cache. */
@RunWith(RobolectricTestRunner::class)
class ImLayerTest {
    /**
     * Robolectric keeps posted main-looper work queued until something idles the looper, so
     * callbacks from the IM layer only run here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        TestHost.start()
        IMServerSide.reset()
    }

    @After
    fun tearDown() {
        GIMManager.setCurrentVideo(null)
        GCallManager.setAnchorInfo(null)
        OIMCenter.getInstance().setVideoMessageInterceptor(null)
    }

    /** null on success, else the code given to onLoginError. */
    private fun connect(token: String): Int? {
        // Int.MIN_VALUE marks that no callback has run yet, since null already means success; if
        // neither callback fires by the time idle() returns, this value comes back and fails the
        // caller's assertion.
        var result: Int? = Int.MIN_VALUE
        GThirdManager.connectRongCoreIM(token, object : OnLoginListener {
            override fun onLoginSuccess() { result = null }
            override fun onLoginError(code: Int) { result = code }
        })
        // Both listener callbacks are posted to the main looper, so result is read only after they
        // have run.
        idle()
        return result
    }

    @Test
    fun connectGivesLoginSuccessOrTheConnectionErrorCode() {
        // Three cases in turn: an empty token fails with TOKEN_EMPTY, a token IMServerSide never
        // issued fails with TOKEN_INCORRECT, and an issued token succeeds and sets the current
        // user id.
        assertEquals(RongIMClient.ConnectionErrorCode.TOKEN_EMPTY.value, connect(""))
        assertEquals(RongIMClient.ConnectionErrorCode.TOKEN_INCORRECT.value, connect("forged.token"))
        assertNull(connect(IMServerSide.issueToken("u1")))
        assertEquals("u1", RongIMClient.getInstance().currentUserId)
    }

    @Test
    fun userMatchSuccessSendsHasJoinWithThePublicProfileToTheAnchor() {
        // The stored login info carries a token and a phone, but the extra asserted below holds
        // only id, userCode and nickName, so those two fields must not reach the anchor.
        GSharePreUtil.setLoginInfo("""{"id":"u1","userCode":"1001","nickName":"Mia","token":"secret","phone":"555"}""")
        connect(IMServerSide.issueToken("u1"))
        GIMManager.sendUserMatchSuccess("a7", "ch9", "rtc-a7")
        idle()
        // The sent message is also kept locally, as the single message in the private conversation
        // with a7, with direction SEND.
        val stored = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "a7").single()
        assertEquals(Message.MessageDirection.SEND, stored.messageDirection)
        // What the anchor received is read back from IMServerSide and cast to the has-join type;
        // the cast throws if another content type was sent.
        val received = IMServerSide.sentTo("a7").single().content as MsgMikChatHasJoinMessage
        assertEquals(listOf("100", "ch9", "rtc-a7", """{"id":"u1","userCode":"1001","nickName":"Mia"}"""),
            listOf(received.type, received.channelId, received.anchorRtcToken, received.extra))
    }

    @Test
    fun joinHeartBeatBecomesThePendingCallAndReachesImListeners() {
        connect(IMServerSide.issueToken("u1"))
        val beans = mutableListOf<RandomBean>()
        val listener = object : OnImResponseListener {
            override fun onReceivedVideo(randomBean: RandomBean) { beans += randomBean }
        }
        OIMCenter.getInstance().addImResponseListener(listener)
        // The JSON keys map onto RandomBean fields with different names: anchorNickName to
        // nickName, anchorHeadFileName to headFileName, anchorCountry to country and anchorCode to
        // userCode.
        val json = JSONObject().put("channelId", "ch9").put("anchorId", "a7").put("anchorNickName", "Ann")
            .put("anchorHeadFileName", "h.png").put("anchorCountry", "PH").put("anchorCode", "7007")
            .put("anchorRtcToken", "rtc-a7")
        IMServerSide.deliver("a7", MsgMikChatJoinHeartBeatMessage(json.toString().toByteArray()))
        idle()
        // The listener is removed before the assertions so that a failure cannot leave it
        // registered on the shared OIMCenter.
        OIMCenter.getInstance().removeImResponseListener(listener)
        // The heartbeat is also stored as the current video, which tearDown clears again.
        assertEquals("ch9", GIMManager.getCurrentVideo()?.channelId)
        val bean = beans.single()
        assertEquals(listOf("a7", "Ann", "h.png", "PH", "ch9", "rtc-a7", "7007"),
            listOf(bean.anchorId, bean.nickName, bean.headFileName, bean.country, bean.channelId, bean.anchorRtcToken, bean.userCode))
    }

    @Test
    fun textAndAskGiftFromTheCallAnchorReachTheInterceptor() {
        connect(IMServerSide.issueToken("u1"))
        // Only the anchorId of the call anchor matters here; messages from any other sender must
        // not reach the interceptor.
        GCallManager.setAnchorInfo(RandomBean().apply { anchorId = "a7" })
        val got = mutableListOf<String>()
        OIMCenter.getInstance().setVideoMessageInterceptor(object : OVideoMessageInterceptor {
            override fun onReqMessage(message: String) { got += "text:$message" }
            override fun onReqMessageV2(message: MgMikChatAskGiftMessage) { got += "gift:" + message.giftCode }
        })
        IMServerSide.deliver("a7", TextMessage.obtain("hi"))
        // This text comes from b8, not the call anchor, so it is dropped, and the expected list
        // holds only two entries.
        IMServerSide.deliver("b8", TextMessage.obtain("not from the anchor"))
        // The arguments are positional; the fifth one, g5, is the giftCode the interceptor
        // reports.
        IMServerSide.deliver("a7", MgMikChatAskGiftMessage.obtain("1", "ch9", "u1", "", "g5", "", 1, "", "", "", "", "", ""))
        idle()
        assertEquals(listOf("text:hi", "gift:g5"), got)
    }

    @Test
    fun giftListIsCachedAcrossReads() {
        // getGifInfo answers through a callback; read() returns what that callback set, which only
        // works if the callback runs before getGifInfo returns, otherwise read() gives null.
        val read = { var json: String? = null; RongUserInfoManager.getInstance().getGifInfo { json = it }; json }
        // With nothing saved yet, the read gives an empty string rather than null.
        assertEquals("", read())
        RongUserInfoManager.getInstance().saveGifInfo("""[{"giftCode":"g5"}]""")
        assertEquals("""[{"giftCode":"g5"}]""", read())
    }
}
