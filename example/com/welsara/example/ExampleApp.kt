/*
 * The example host's Application: it starts the backend stand-in on a free local port, points the
 * module's base URL at it, then does what a host app does at start: initIm and
 * setUserResponseListener.
 */
package com.welsara.example

import android.app.Application
import backend.BackendServer
import com.welsara.jhg.GIMManager
import com.welsara.jhg.listener.OnUserResponseListener
import com.welsara.jhg.utils.UrlConfig

class ExampleApp : Application() {
    companion object {
        /** One backend for the JVM; Robolectric makes a new Application for each run. */
        val backend: BackendServer by lazy { BackendServer.start(0) }
    }

    override fun onCreate() {
        super.onCreate()
        UrlConfig.baseUrl = backend.baseUrl()
        GIMManager.initIm(this, 0)
        GIMManager.setUserResponseListener(object : OnUserResponseListener {
            override fun isVip() = false
            override fun userCoins() = 500
            override fun onClickRecharge() = println("[host] recharge asked")
            override fun onInsufficientBalance() = println("[host] insufficient balance")
        })
    }
}
