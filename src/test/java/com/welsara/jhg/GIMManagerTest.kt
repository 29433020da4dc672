package com.welsara.jhg

import android.app.Activity
import com.dorratia.common.utils.GUtils
import com.welsara.jhg.gxhttp.api.DataApi
import com.welsara.jhg.listener.OnUserResponseListener
import com.welsara.jhg.manager.VCActivityManager
import com.welsara.jhg.ui.exception.getCode
import com.welsara.jhg.utils.ErrorEnum
import com.welsara.jhg.utils.GSharePreUtil
import com.welsara.jhg.utils.UrlConfig
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GIMManagerTest {

    @Test
    fun initIm_setsUpContextActivityTrackingAndHttp() {
        TestHost.start()
        assertSame(RuntimeEnvironment.getApplication(), GUtils.getApp())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, VCActivityManager.getTopActivity())
        val server = FixedServer(200, """{"code":200,"data":"t"}""")
        UrlConfig.baseUrl = server.baseUrl
        runBlocking { DataApi().getRongToken().first() }
        server.stop()
        assertEquals("android", server.headers.single().getFirst("X-deviceType"))
    }

    @Test
    fun login_storesLoginAndToken_connectsIm_andLogOutForgetsUser() {
        assertNull(TestHost.login("auth-login"))
        val id = GIMManager.getMyUserId()!!
        assertTrue(GSharePreUtil.getLoginInfo()!!.contains("\"id\":\"$id\""))
        assertFalse(GSharePreUtil.getAccessToken().isNullOrEmpty())
        assertEquals("U$id", GIMManager.getMyUserCode())
        assertEquals(id, RongIMClient.getInstance().currentUserId)
        GIMManager.logOut()
        assertEquals("", GIMManager.getMyUserId())
    }

    @Test
    fun login_errors() {
        assertEquals(400, TestHost.login(""))
        val server = FixedServer(200, """{"code":200,"msg":"ok","data":{"id":"1","token":""}}""")
        UrlConfig.baseUrl = server.baseUrl
        try {
            assertEquals(ErrorEnum.TOKEN_ERROR.type, TestHost.awaitLogin("x"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun hostAnswers_defaultsThenListener() {
        GIMManager::class.java.getDeclaredField("userResponseListener").apply { isAccessible = true }.set(GIMManager, null)
        assertTrue(GIMManager.isVip())
        assertEquals(100, GIMManager.getCoins())
        GIMManager.onClickRecharge()
        val calls = mutableListOf<String>()
        GIMManager.setUserResponseListener(object : OnUserResponseListener {
            override fun isVip() = false
            override fun userCoins() = 7
            override fun onClickRecharge() { calls += "recharge" }
            override fun onInsufficientBalance() { calls += "short" }
        })
        assertFalse(GIMManager.isVip())
        assertEquals(7, GIMManager.getCoins())
        GIMManager.onClickRecharge()
        GIMManager.onInsufficientBalance()
        assertEquals(listOf("recharge", "short"), calls)
    }

    @Test
    fun countryTabList_andStopMatch() {
        assertNull(TestHost.login("auth-match"))
        val backend = TestHost.start()
        GIMManager.countryTabList()
        TestHost.idleUntil { "GET /jlwbau/user/countryTabList/twin?language=en" in backend.requests() }

        val batchId = runBlocking { DataApi().videoHeartbeatMatch().first() }.batchId!!
        GIMManager.stopMatch(batchId)
        TestHost.idleUntil { "GET /jlwbmk/video/heartbeat/exit/twin?batchId=$batchId" in backend.requests() }
        val again = runCatching { runBlocking { DataApi().heartBeatExit(batchId).first() } }.exceptionOrNull()!!
        assertEquals(404, again.getCode())
    }
}
