/*
 * Runs the login sequence and a few user and coin queries through the inherited
 * executeFlowRequestWithCallback helper. Each call pairs a DataApi request with success and
 * failure callbacks. Login happens in two stages. First the login request stores the returned info
 * and token. Then getTokenTrans fetches a Rong token and hands it, along with the same listener,
 * to GThirdManager.connectRongCoreIM. At either stage a failure reaches the listener as an error
 * code. getUserSimple chains in the same way into queryMyCoins, but only when an IM user id is
 * available.
 */
package com.welsara.jhg.manager

import android.text.TextUtils
import com.dorratia.common.bean.GUserOnline
import com.dorratia.common.bean.KUserSimpleBean
import com.dorratia.common.utils.MToastUtls
import com.welsara.jhg.GIMManager
import com.welsara.jhg.GThirdManager
import com.welsara.jhg.R
import com.welsara.jhg.data.GLoginInfo
import com.welsara.jhg.gxhttp.api.DataApi
import com.welsara.jhg.gxhttp.wrapper.utils.GGsonUtils
import com.welsara.jhg.gxhttp.wrapper.utils.GsonUtil
import com.welsara.jhg.listener.OnLoginListener
import com.welsara.jhg.utils.ErrorEnum
import com.welsara.jhg.utils.GLogUtil
import com.welsara.jhg.utils.GSharePreUtil

class NetworkManager: BaseNetworkManager() {

    private val dataApi: DataApi by lazy { DataApi() }

    /*----------▼----------- 登录注册 ------------▼----------*/
    /**
     * 登录
     */
    fun login(userId: String, listener: OnLoginListener?) {
        GLogUtil.log("开始登录")
        executeFlowRequestWithCallback(false, false, flowBlock = {
            // 使用异步函数
           dataApi.login(userId)
        }, onSuccess = { result: GLoginInfo ->
            val token: String = result.token ?: ""
            GLogUtil.log("登录成功:::token", token)
            if (TextUtils.isEmpty(result.token)) {
                // A null or empty token counts as a failed login. The listener gets TOKEN_ERROR,
                // nothing is stored and getTokenTrans is never reached.
                listener?.onLoginError(ErrorEnum.TOKEN_ERROR.type)
            } else {
                // The full result is saved as JSON before the token, and both are saved before the
                // IM token request starts. The non-null assertion below holds because the empty
                // check has already ruled out null.
                GSharePreUtil.setLoginInfo(GGsonUtils.toJson(result)) //保存用户登录信息
                GSharePreUtil.setAccessToken(result.token!!)
                getTokenTrans(listener)
            }
        }, onFailure = { code: Int, msg: String ->
            GLogUtil.log("登录失败:::$code:::$msg")
            listener?.onLoginError(code)
        })
    }

    /**
     * 获取Token
     */
    fun getTokenTrans(listener: OnLoginListener?) {
        GLogUtil.log("getTokenTrans:::")
        // On success the token goes straight to connectRongCoreIM together with the caller's
        // listener. On failure onLoginError receives the request's code, just as a failed login
        // does.
        executeFlowRequestWithCallback(false, false, flowBlock = {
           dataApi
                .getRongToken()
        }, onSuccess = { token: String ->
            GLogUtil.log("getTokenTrans:onSuccess::" + GsonUtil.toJson(token))
            GThirdManager.connectRongCoreIM(token, listener)
        },onFailure = { code: Int, msg: String ->
            listener?.onLoginError(code)
            GLogUtil.log("getTokenTrans:::$code:::$msg")
        })

    }

    /*----------▲----------- 登录注册 ------------▲----------*/


    fun countryTabList() {
        executeFlowRequestWithCallback(false, false, flowBlock = {
            dataApi.countryTabList()
        }, onSuccess = {

        }, onFailure = { code, msg ->

        })
    }


    fun heartBeatExit(batchId: String) {
        executeFlowRequestWithCallback(false, false, flowBlock = {
            dataApi.heartBeatExit(batchId)
        }, onSuccess = {

        }, onFailure = { code, msg ->

        })
    }

    /**
     * call is invoked only on the missing-user-id path or from inside queryMyCoins. A busy status
     * or a failed request leaves it uncalled.
     */
    fun getUserSimple(anchorId: String,call: (KUserSimpleBean?) -> Unit) {
        executeFlowRequestWithCallback(false, false, flowBlock = {
            dataApi.getUserSimple(anchorId)
        }, onSuccess = {
            if (it.onlineStatus == GUserOnline.Online2.type) {
                MToastUtls.showLONG("The anchor is busy please dial again later...")
            }else {
                val myUserId: String? = GIMManager.getMyUserId()
                if (TextUtils.isEmpty(myUserId)) {
                    call(null)
                    MToastUtls.showLONG("Account anomaly detected. Please log out and log in again 1")
                    // Returning from the labeled lambda stops right after call(null), so no coin
                    // query is ever made without an id.
                    return@executeFlowRequestWithCallback
                }
                GLogUtil.log("getUserSimple queryMyCoins")
                // Here it is the fetched KUserSimpleBean, which is passed on as anchorInfo.
                myUserId?.let { userId -> queryMyCoins(userId, it, call) }
            }

        }, onFailure = { code, msg ->

        })
    }

    //判断当前用户是否能够进行进行1v1 流程
    fun queryMyCoins(userId: String, anchorInfo: KUserSimpleBean,call: (KUserSimpleBean) -> Unit) {
        // The returned coins are compared with anchorInfo.videoPrice. For example, 30 coins
        // against a price of 50 shows the s_21 toast and then calls back. With enough coins call
        // still receives anchorInfo, just without the toast.
        executeFlowRequestWithCallback(false, false, flowBlock = {
            dataApi.queryMyCoins(userId)
        }, onSuccess = {
            val videoPrice = anchorInfo.videoPrice
            if (it.coins < videoPrice) {
                //coins不足
                MToastUtls.showSHORT(R.string.s_21)
                call(anchorInfo)
            }else {
                call(anchorInfo)
            }
        }, onFailure = { code, msg ->

        })
    }

    fun updateUserCoins() {
        // With no known user id the request is sent with an empty string, and this method does not
        // use the response.
        val myUserId: String = GIMManager.getMyUserId() ?: ""
        executeFlowRequestWithCallback(false, false, flowBlock = {
            dataApi.queryMyCoins(myUserId)
        }, onSuccess = {

        }, onFailure = { code, msg ->

        })
    }
}
