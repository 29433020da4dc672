/*
 * Tests the HTTP layer, RxHttpManager and DataApi, against a fresh FixedServer for each test. It
 * checks which headers go out and how the code, msg and data envelope becomes a value or an error.
 * It also checks the cache that answers once the server is gone. get takes a flow's first value,
 * and error returns what that call throws.
 */
package com.welsara.jhg

import com.dorratia.common.utils.GUtils
import com.welsara.jhg.gxhttp.RxHttpManager
import com.welsara.jhg.gxhttp.api.DataApi
import com.welsara.jhg.ui.exception.getCode
import com.welsara.jhg.ui.exception.getMsg
import com.welsara.jhg.utils.GSharePreUtil
import com.welsara.jhg.utils.UrlConfig
import java.net.ConnectException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {
    private lateinit var server: FixedServer
    private val api = DataApi()

    @Before
    fun setUp() {
        GUtils.init(RuntimeEnvironment.getApplication())
        RxHttpManager.init(RuntimeEnvironment.getApplication())
        // The default answer is code 200 with data 7, and the base URL points at this server.
        server = FixedServer(200, """{"code":200,"msg":"ok","data":"7"}""")
        UrlConfig.baseUrl = server.baseUrl
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> Flow<T>.get(): T = runBlocking { first() }

    /**
     * The !! makes a flow that unexpectedly succeeds fail the test with a null-pointer error.
     */
    private fun <T> Flow<T>.error(): Throwable = runCatching { get() }.exceptionOrNull()!!

    @Test
    fun headers_tokenExceptOnLogin_andSetHeader() {
        GSharePreUtil.setAccessToken("tok")
        RxHttpManager.setHeader(mapOf("X-extra" to "1"))
        api.getRongToken().get()
        // Extras are reset before login, so the missing X-extra there comes from the reset; only
        // the missing Blade-Auth shows that the login request omits the stored token.
        RxHttpManager.setHeader(emptyMap())
        api.login("a").error()
        // The two recorded requests destructure in order, the token request first and the login
        // second.
        val (withToken, login) = server.headers
        assertEquals("tok", withToken.getFirst("Blade-Auth"))
        assertEquals("1", withToken.getFirst("X-extra"))
        assertEquals("com.juli.weibu", withToken.getFirst("X-pkg"))
        assertNull(login.getFirst("Blade-Auth"))
        assertNull(login.getFirst("X-extra"))
    }

    @Test
    fun envelope_dataAsStringOrError() {
        server.body = """{"code":200,"msg":"ok","data":{"n":1}}"""
        // An object under data comes back as its raw JSON text; with no data, the msg is returned
        // instead.
        assertEquals("""{"n":1}""", api.getRongToken().get())
        server.body = """{"code":200,"msg":"done"}"""
        assertEquals("done", api.heartBeatExit("b").get())
        // queryMyCoins needs real data, so the same data-less answer fails there with code 200 and
        // msg done.
        assertEquals(ParseFailure(200, "done"), api.queryMyCoins("1").error().failure())
        server.body = """{"code":9999,"msg":"boom"}"""
        // A non-200 code in the envelope fails with that code and msg even under HTTP 200.
        assertEquals(ParseFailure(9999, "boom"), api.getRongToken().error().failure())
        server.status = 502
        server.body = """{"code":"701"}"""
        // Under HTTP 502 a JSON body's code takes precedence, read here from the string 701; a
        // body that is not JSON falls back to the HTTP status 502.
        assertEquals(701, api.getRongToken().error().getCode())
        server.body = "Bad gateway"
        assertEquals(502, api.getRongToken().error().getCode())
    }

    /**
     * Pairs code and msg so that each assertion compares both through one data-class equality.
     */
    private data class ParseFailure(val code: Int, val msg: String)

    private fun Throwable.failure() = ParseFailure(getCode(), getMsg())

    @Test
    fun cache_answersWhenNetworkFails() {
        server.body = """{"code":200,"data":[{"giftTypeId":"1","giftTypeName":"Hot"}]}"""
        assertEquals("Hot", api.getGifList().get().single().giftTypeName)
        /**
         * With the server stopped, the gift list still comes back from the cache that the first
         * call filled, while the uncached token call fails with ConnectException.
         */
        server.stop()
        assertEquals("Hot", api.getGifList().get().single().giftTypeName)
        assertTrue(api.getRongToken().error() is ConnectException)
    }
}
