/*
 * Acts as a singleton front between the IM layer and the host app. Login, country-tab and
 * match-exit requests go to a lazily created NetworkManager. VIP, coin, recharge and low-balance
 * queries go to an optional OnUserResponseListener, and the getters fall back to fixed defaults
 * when no listener is set. The logged-in user is parsed on demand from stored JSON and cached
 * until logOut clears both the cache and the stored string. It also holds the heart-beat message
 * of the pending connection request and sends the "has joined" IM message to an anchor.
 */
package com.welsara.jhg

import android.app.Application
import android.util.Log
import com.dorratia.common.utils.GUtils
import com.welsara.jhg.data.GLoginInfo
import com.welsara.jhg.gxhttp.RxHttpManager
import com.welsara.jhg.gxhttp.wrapper.utils.GGsonUtils
import com.welsara.jhg.listener.OnLoginListener
import com.welsara.jhg.listener.OnUserResponseListener
import com.welsara.jhg.manager.NetworkManager
import com.welsara.jhg.manager.VCActivityManager
import com.welsara.jhg.ui.GConfig
import com.welsara.jhg.utils.GLogUtil
import com.welsara.jhg.utils.GSharePreUtil
import io.rong.imkit.OIMCenter
import io.rong.imkit.kparsemessage.MsgMikChatHasJoinMessage
import io.rong.imkit.kparsemessage.MsgMikChatJoinHeartBeatMessage
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * im管理
 */
object GIMManager {
    /**
     * Filled lazily by getUserInfo when getMyUserId or getMyUserCode finds it null.
     */
    private var userLoginInfo: GLoginInfo? = null

    private val networkManager: NetworkManager by lazy { NetworkManager() }

    private var mHeartBeatMessage: MsgMikChatJoinHeartBeatMessage? = null
    /**
     * Stays null until setUserResponseListener is called, and the delegating methods below
     * tolerate that.
     */
    private var userResponseListener: OnUserResponseListener? = null

    fun setUserResponseListener(listener: OnUserResponseListener) {
        this.userResponseListener = listener
    }

    @JvmStatic
    fun getStreamerUrl(): String {
        return GConfig.streamerUrl
    }

    /*
       初始化im
       */
    @JvmStatic
    fun initIm(context: Application, status: Int) {
        GUtils.init(context)
        VCActivityManager.init(context)
        RxHttpManager.init(context)
        GThirdManager.initRoom(status)
    }
    /**
     * 登录
     */
    @JvmStatic
    fun login(userId: String,  listener: OnLoginListener?) {

        networkManager.login(userId, listener)

    }
    fun countryTabList() {
       networkManager.countryTabList()

    }
    fun loginError() {

    }
    /**
     * 是否vip
     *
     * @return
     */
    @JvmStatic
    fun isVip(): Boolean {
        // With no listener registered, the result is true.
        return userResponseListener?.isVip() ?: true
    }

    /**
     * 获取用户钻石
     *
     * @return int
     */
    @JvmStatic
    fun getCoins(): Int {
        // With no listener registered, the result is 100.
        return userResponseListener?.userCoins() ?: 100
    }

    /**
     * 点击充值
     */
    @JvmStatic
    fun onClickRecharge() {
        // With no listener this does nothing.
        userResponseListener?.onClickRecharge()
    }

    /**
     * 余额不足
     */
    @JvmStatic
    fun onInsufficientBalance() {
        userResponseListener?.onInsufficientBalance()
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        // A parse failure is only logged, and userLoginInfo keeps its previous value.
        try {
            val userJson = GSharePreUtil.getLoginInfo()
            userLoginInfo = GGsonUtils.fromJson(
                userJson,
                GLoginInfo::class.java
            )
        } catch (e: Exception) {
            GLogUtil.log("getUserInfo::解析失败")
            GLogUtil.log(e)
        }

    }

    // 获取我的id
    @JvmStatic
    fun getMyUserId(): String? {
        // Once cached, the id is returned as is, which may be null. Only an uncached lookup that
        // still finds no id falls through to the empty string.
        if (userLoginInfo != null) {
            return userLoginInfo?.id
        }
        getUserInfo()
        if (userLoginInfo?.id != null) {
            return userLoginInfo?.id
        }
        return ""
    }

    @JvmStatic
    fun getMyUserCode(): String? {
        // Follows the same cache-then-reparse steps as getMyUserId, so the result may be null or
        // an empty string.
        if (userLoginInfo != null) {
            return userLoginInfo?.userCode
        }

        getUserInfo()
        if (userLoginInfo?.userCode != null) {
            return userLoginInfo?.userCode
        }
        return ""
    }

    @JvmStatic
    fun logOut() {
        userLoginInfo = null
        // The stored string is cleared as well, so a later getMyUserId cannot reparse the old
        // user.
        GSharePreUtil.setLoginInfo("")
    }

    @JvmStatic
    fun onRefreshUser() {

    }


    /**
     *    结束匹配
     */
    fun stopMatch(batchId: String) {
        networkManager.heartBeatExit(batchId)
    }

    /*
      * 设置求连中用户信息
    */
    @JvmStatic
    fun setCurrentVideo(heartBeatMessage: MsgMikChatJoinHeartBeatMessage?) {
        // Passing null clears the pending request.
        mHeartBeatMessage = heartBeatMessage
    }

    /*
      * 获取求连中用户信息
      */
    @JvmStatic
    fun getCurrentVideo(): MsgMikChatJoinHeartBeatMessage? {
        return mHeartBeatMessage
    }

    /**
     * 发送用户匹配成功
     *
     * @param anchorID
     */
    fun sendUserMatchSuccess(anchorID: String, channelId: String, anchorRtcToken: String) {
        val conversationType = Conversation.ConversationType.PRIVATE
        // The message carries the channel id and the anchor's RTC token to the anchor.
        val message =
            MsgMikChatHasJoinMessage.obtain("100", channelId, anchorRtcToken)
        // The user's public profile from the stored login rides along as the extra field; the
        // session token and contact data stay on this device.
        message.extra = GGsonUtils.fromJson(GSharePreUtil.getLoginInfo(), GLoginInfo::class.java)?.let {
            GGsonUtils.toJson(mapOf("id" to it.id, "userCode" to it.userCode, "nickName" to it.nickName,
                "headFileName" to it.headFileName, "country" to it.country))
        }
        val atMessage = Message.obtain(anchorID, conversationType, message)
        // The outcome is only logged in the callbacks, and the caller is never told whether
        // sending failed.
        OIMCenter.getInstance().sendMessage(
            atMessage,
            "",
            "",
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onProgress(message: Message, progress: Int) {
                    Log.e("TTT", "onProgress--")
                }

                override fun onCanceled(message: Message) {
                    Log.e("TTT", "onCanceled--")
                }

                override fun onAttached(message: Message) {
                    Log.e("TTT", "onAttached--")
                }

                override fun onSuccess(message: Message) {
                    Log.e("TTT", "发送用户速配成功消息onSuccess-")
                }

                override fun onError(
                    message: Message,
                    errorCode: RongIMClient.ErrorCode
                ) {
                    Log.e("TTT", "errorCode--$errorCode")
                }
            })
    }

}
