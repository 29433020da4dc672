/*
 * Tests NetworkManager.getUserSimple against the backend in three phases in one test. A busy
 * anchor gives a toast and no callback. An available anchor gives its bean and a toast. After
 * logout the callback gets null. Requests run on real IO threads, so each phase waits with
 * TestHost.idleUntil. The backend's request log then shows how often the logged-in user's own
 * detail was fetched.
 */
package com.welsara.jhg

import com.dorratia.common.bean.KUserSimpleBean
import com.welsara.jhg.gxhttp.api.DataApi
import com.welsara.jhg.manager.NetworkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {

    @Test
    fun getUserSimple_busyAnchor_noUser_coinCheck() {
        // login() itself calls start(); the start() on the next line returns the same backend,
        // because it is created once per JVM, and is needed here for its request log.
        assertNull(TestHost.login("auth-simple"))
        val backend = TestHost.start()
        // The own user id is read before logOut below, because the request path checked at the end
        // is built from it.
        val me = GIMManager.getMyUserId()
        val manager = NetworkManager()
        val calls = mutableListOf<KUserSimpleBean?>()

        // The busy case never calls back, which is why calls holds exactly one entry after the
        // next lookup.
        manager.getUserSimple("10004") { calls += it }
        TestHost.idleUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals("The anchor is busy please dial again later...", ShadowToast.getTextOfLatestToast())

        // runBlocking waits for the flow's first emission, so the gift is on the backend before
        // the next lookup.
        runBlocking { DataApi().sendGift("10001", "g2", "9").first() }
        manager.getUserSimple("10001") { calls += it }
        TestHost.idleUntil { calls.size == 1 }
        assertEquals(10001L, calls[0]!!.id)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.s_21), ShadowToast.getTextOfLatestToast())

        GIMManager.logOut()
        manager.getUserSimple("10001") { calls += it }
        TestHost.idleUntil { calls.size == 2 }
        assertNull(calls[1])
        // Across all three lookups the backend saw exactly one request for the logged-in user's
        // own detail.
        assertEquals(1, backend.requests().count { it == "GET /jlwbau/user/detail/twin?id=$me" })
    }
}
