/*
 * Wraps the RongCloud IM SDK. initRoom picks the app key for the test or live environment and
 * initialises OIMCenter in single-process mode with the SG area code. connectRongCoreIM connects
 * with a server-issued token and passes success or failure on to an optional OnLoginListener.
 * startConversation opens a private chat screen from whichever activity is on top. Connecting and
 * opening chats both go through the SDK that initRoom sets up.
 */
package com.welsara.jhg

import com.dorratia.common.utils.GUtils
import com.welsara.jhg.listener.OnLoginListener
import com.welsara.jhg.manager.VCActivityManager
import com.welsara.jhg.utils.GHttpConfig
import com.welsara.jhg.utils.GLogUtil
import io.rong.imkit.OIMCenter
import io.rong.imkit.RongIM
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.InitOption

/**
 * im管理
 */
object GThirdManager {


    /**
     * 初始化融云sdk
     *
     * @param status 0测试，1正式
     */
    @JvmStatic
    fun initRoom(status: Int) {
        //设置是否单进程模式，single 表示单进程、multiple 表示多进程（默认）
        RongCoreClient.getInstance().enableSingleProcess(true)
        // Only status 0 selects the test key, and any other value, for example 1 or 2, selects the
        // live key.
        val imKey = if (status == 0) {
            GHttpConfig.RONG_APP_KEY_TEST
        } else {
            GHttpConfig.RONG_APP_KEY
        }

        val option = InitOption.Builder().setAreaCode(InitOption.AreaCode.SG).build()
        OIMCenter.init(GUtils.getApp(), imKey, option)
    }

    /**
     * 连接融云服务器
     *
     * @param token 要填写您从自己服务器获取到的 token
     */
    fun connectRongCoreIM(token: String, listener: OnLoginListener?) {
        GLogUtil.log("connectRongCoreIM::::")


        RongIM.connect(
            token,
            -1,
            object : RongIMClient.ConnectCallback() {
                override fun onSuccess(token: String?) {
                    GLogUtil.log("connectRongCoreIM::onSuccess::")

                    listener?.onLoginSuccess()
                }

                // A null error code is reported to the listener as -1.
                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    GLogUtil.log("connectRongCoreIM:::onError:")
                    listener?.onLoginError(errorCode?.value ?: -1)

                }

                // Database open status is ignored.
                override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {

                }
            })
    }

    fun startConversation(targetId: String, name: String) {

        // This only logs, so the apply block below is skipped and no chat opens.
        if (VCActivityManager.getTopActivity() == null) {
            GLogUtil.log("topActivity::is null::")

        }
        VCActivityManager.getTopActivity()?.apply {
            RongIM.getInstance().startConversation(
                this,
                ConversationIdentifier.obtain(
                    Conversation.ConversationType.PRIVATE,
                    targetId,
                    ""
                ),
                name
            )
        }

    }

}
