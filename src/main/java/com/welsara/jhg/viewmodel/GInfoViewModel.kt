/*
 * Turns server requests and cached IM data into GInfoState events for one screen. Each public
 * method runs one PersonalApi or DataApi call through executeFlowRequestWithCallback. On success
 * it usually posts a matching GInfoState through postCommonEmit, and every error handler here is
 * empty. Profile results also refresh the Rong user cache. Gift lists are served from a JSON cache
 * kept by RongUserInfoManager, then fetched again from the server, which rewrites that cache.
 * Follow state reaches observers as an integer through OnQueryFollowSuccess.
 */
package com.welsara.jhg.viewmodel

import android.net.Uri
import android.text.TextUtils

import com.welsara.jhg.GIMManager
import com.welsara.jhg.data.GGifInfoItem
import com.welsara.jhg.gxhttp.api.DataApi
import com.welsara.jhg.gxhttp.api.PersonalApi
import com.welsara.jhg.gxhttp.wrapper.utils.GGsonUtils
import com.welsara.jhg.gxhttp.wrapper.utils.LogUtil
import com.welsara.jhg.ui.base.BaseVModel

import io.rong.imkit.kuserinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

class GInfoViewModel : BaseVModel<GInfoState>() {
    /**
     * Both API clients are created lazily on first use, and that one instance then serves every
     * later request from this view model.
     */
    private val personalApi by lazy { PersonalApi() }
    private val dataApi by lazy { DataApi() }

    /**
     * Requests the home country list with the fixed argument 50 and emits the result as
     * OnAnchorListSuccess.
     */
    fun getHomeCountryList() {
        executeFlowRequestWithCallback(
            isParams = false,
            block = { dataApi.getHomeCountryList(50) },
            onSuccess = { ls ->
                postCommonEmit(GInfoState.OnAnchorListSuccess(ls))
            },
            onError = { _, _ -> }
        )
    }


    /**
     * On success, builds a Rong UserInfo from the returned id, nickname and headFileName (parsed
     * as a Uri). It refreshes the IM SDK's cached entry for that id before observers receive
     * OnUserInfoSuccess.
     */
    fun getPersonalCenter(id:String,userCode:String?){
        executeFlowRequestWithCallback(
            isParams = false,
            block = { personalApi.getPersonalCenter(id, userCode) },
            onSuccess = { ls ->
                val userInfo = UserInfo(ls.id, ls.nickName, Uri.parse(ls.headFileName))
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
                postCommonEmit(GInfoState.OnUserInfoSuccess(ls))
            },
            onError = { _, _ -> }
        )
    }

    /**
     * 发送消息扣费
     * @param id String 主播id
     */
    fun payMsg(id: String){
        // This is the only request here that passes isParams = true, and its result is not used.
        executeFlowRequestWithCallback(
            isParams = true,
            block = { personalApi.payMsg(id) },
            onSuccess = { ls -> },
            onError = { _, _ -> }
        )
    }


    /**
     * Reads the cached gift JSON through a callback. If the cache is empty, only the remote list
     * is fetched. Otherwise the cached list is emitted first and the remote fetch still follows,
     * so observers can get OnGiftSuccess twice: cached, then fresh.
     */
    fun getGifList() {
        RongUserInfoManager.getInstance().getGifInfo { once ->
            if (TextUtils.isEmpty(once)) {
                getRemoteGiftList()
            } else {
                val ls =
                    runCatching {
                        GGsonUtils.fromJsonToList(
                            json = once,
                            clazz = GGifInfoItem::class.java
                        )
                    }.getOrElse { emptyList() }
                val mList = ls.toMutableList()
                // An empty or unparsable cache emits nothing, which leaves the remote result as
                // the only emission.
                if (mList.isNotEmpty()) {
                    postCommonEmit(GInfoState.OnGiftSuccess(mList))
                }
                getRemoteGiftList()
            }
        }
    }

    fun getRemoteGiftList() {
        // Saves the fetched list as JSON before emitting it, and that saved JSON is what
        // getGifList reads on its next call.
        executeFlowRequestWithCallback(
            isParams = false,
            block = { dataApi.getGifList() },
            onSuccess = { ls ->
                RongUserInfoManager.getInstance().saveGifInfo(GGsonUtils.toJson(ls))
                postCommonEmit(GInfoState.OnGiftSuccess(ls))
            },
            onError = { _, _ -> }
        )
    }

    /**
     * 查询匹配状态
     */
    fun videoHeartbeatMatch() {
        executeFlowRequestWithCallback(
            isParams = false,
            block = { dataApi.videoHeartbeatMatch() },
            onSuccess = { ls ->
                postCommonEmit(GInfoState.OnVideoHeartbeatMatchSuccess(ls))
            },
            onError = { _, _ -> }
        )
    }

    /**
     * 通过主播id 获取视频通话频道信息
     */
    fun videoCallWithAnchorID(anchorId: String) {
        // Logs the anchor id before the request starts. This call and getVideoToken are the ones
        // here that pass isShowLoading = true.
        LogUtil.log("videoCallWithAnchorID::$anchorId")
        executeFlowRequestWithCallback(
            isParams = false,
            isShowLoading = true,
            block = { personalApi.getVideoChannel(anchorId) },
            onSuccess = { channelBean ->
                postCommonEmit(GInfoState.OnVideoChannelSuccess(channelBean))
            },
            onError = { _, _ -> }
        )
    }

    fun getVideoToken(channelID: String, userCode: String) {
        LogUtil.log("getVideoToken::$channelID")
        executeFlowRequestWithCallback(
            isParams = false,
            isShowLoading = true,
            block = { personalApi.getVideoToken(channelID, userCode) },
            onSuccess = { token ->
                postCommonEmit(GInfoState.OnVideoRtcTokenSuccess(token))
            },
            onError = { _, _ -> }
        )
    }

    /**
     * 推流，告诉后台两人可以通话了
     */
    fun getVideoPush(channelID: String) {
        LogUtil.log("getVideoPush::$channelID")
        // The response is ignored, so callers get no event when this request finishes.
        executeFlowRequestWithCallback(
            isParams = false,
            block = { personalApi.getVideoPush(channelID) },
            onSuccess = { ignore ->

            },
            onError = { _, _ -> }
        )
    }

    /**
     * 匹配情况，是否匹配到主播
     * @param anchorID String  主播id
     * @param channelId String  频道id
     * @param anchorRtcToken String  主播令牌
     */
    fun sendUserMatchSuccess(anchorID: String, channelId: String, anchorRtcToken: String) {
        // Delegates directly to GIMManager and makes no request through
        // executeFlowRequestWithCallback.
        GIMManager.sendUserMatchSuccess(anchorID, channelId, anchorRtcToken)
    }


    /**
     * giveNum defaults to 1 and is sent as a string, for example 3 becomes "3". The response is
     * not emitted.
     */
    fun sendGift(anchorId: String, giftId: String, giveNum: Int = 1) {
        executeFlowRequestWithCallback(
            isParams = false,
            block = { dataApi.sendGift(anchorId, giftId, giveNum.toString()) },
            onSuccess = { signal ->

            },
            onError = { _, _ -> }
        )
    }

    fun queryMyCoins(userId: String) {
        // Only the coins field of the response reaches observers.
        executeFlowRequestWithCallback(
            isParams = false,
            block = {
                dataApi.queryMyCoins(userId)
            },
            onSuccess = { loginInfo ->
                postCommonEmit(GInfoState.OnQueryCoinsSuccess(loginInfo.coins))
            },
            onError = { _, _ -> }
        )
    }

    fun getFollowStatus(userId: String) {
        executeFlowRequestWithCallback(
            isParams = false,
            block = {
                dataApi.getFollow(userId)
            },
            onSuccess = { followStatus ->
                runCatching {
                    // The status string is parsed inside runCatching. For example, "1" emits 1,
                    // while a non-numeric reply such as "abc" throws NumberFormatException, which
                    // is caught, so no event is posted.
                    val status = followStatus.toInt()
                    postCommonEmit(GInfoState.OnQueryFollowSuccess(status))
                }
            },
            onError = { _, _ -> }
        )
    }

    /**
     * Emits 1 without reading the response, using the same event type as getFollowStatus so
     * observers handle both paths alike.
     */
    fun followIng(anchorId: String) {
        executeFlowRequestWithCallback(
            isParams = false,
            block = {
                dataApi.followIng(anchorId)
            },
            onSuccess = {
                postCommonEmit(GInfoState.OnQueryFollowSuccess(1))
            },
            onError = { _, _ -> }
        )
    }

    /**
     * Emits 0 on success, the counterpart of the 1 posted by followIng.
     */
    fun unFollow(anchorId: String) {
        executeFlowRequestWithCallback(
            isParams = false,
            block = {
                dataApi.unFollow(anchorId)
            },
            onSuccess = {
                postCommonEmit(GInfoState.OnQueryFollowSuccess(0))
            },
            onError = { _, _ -> }
        )

    }


    fun getVideoPushCancel(channelId: String){
        executeFlowRequestWithCallback(
            isParams = false,
            block = {
                dataApi.getVideoPushCancel(channelId)
            },
            onSuccess = {
                // The cancel says nothing of the follow state, so no state is posted.
            },
            onError = { _, _ -> }
        )
    }

}
