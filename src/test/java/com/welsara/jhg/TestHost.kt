package com.welsara.jhg

import android.os.Looper
import backend.BackendServer
import com.welsara.jhg.listener.OnLoginListener
import com.welsara.jhg.utils.UrlConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the module as a host app does, against the backend stand-in. */
object TestHost {
    private var backend: BackendServer? = null
    private var app: Any? = null

    /** Backend once per JVM; UrlConfig.baseUrl on it; initIm once per test app. */
    fun start(): BackendServer {
        val b = backend ?: BackendServer.start(0).also { backend = it }
        UrlConfig.baseUrl = b.baseUrl()
        val current = RuntimeEnvironment.getApplication()
        if (app !== current) {
            app = current
            GIMManager.initIm(current, 0)
        }
        return b
    }

    /** Logs in to the backend as a host does; null on success, else the error code. */
    fun login(userId: String): Int? {
        start()
        return awaitLogin(userId)
    }

    /** GIMManager.login (after logging any earlier user out) against the current UrlConfig.baseUrl. */
    fun awaitLogin(userId: String): Int? {
        GIMManager.logOut()
        var done = false
        var result: Int? = null
        GIMManager.login(userId, object : OnLoginListener {
            override fun onLoginSuccess() { done = true }
            override fun onLoginError(code: Int) { result = code; done = true }
        })
        idleUntil { done }
        return result
    }

    /** Runs main-looper work until cond holds (requests run on real IO threads). */
    fun idleUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
