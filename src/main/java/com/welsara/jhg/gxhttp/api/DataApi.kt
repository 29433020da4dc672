/*
 * Declares the app's backend calls, each built through the RxHttp wrapper and returned as a Flow
 * of the parsed payload. Most methods start from UrlConfig.getBaseMap and add call-specific
 * fields. They send these either with addAll on an encrypted JSON post or with addAllQuery on the
 * URL. The response then goes to wrapResponseParser along with a reflected Type for the expected
 * payload. Headers, token and caching come from the hooks that RxHttpManager.init registers, so
 * these calls assume init has already run. Methods typed as String leave the reading of the
 * payload to the caller.
 */
package com.welsara.jhg.gxhttp.api

import com.dorratia.common.bean.KUserSimpleBean
import com.welsara.jhg.data.GAnchorListInfo
import com.welsara.jhg.data.GGifInfoItem
import com.welsara.jhg.data.GLoginInfo
import com.welsara.jhg.data.GMatchInfo
import com.welsara.jhg.gxhttp.wrapper.rxparam.BaseRxHttp
import com.welsara.jhg.gxhttp.wrapper.rxparam.RxHttp
import com.welsara.jhg.gxhttp.wrapper.toFlow
import com.welsara.jhg.utils.UrlConfig
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow

/**
 * The opt-in is needed for typeOf(...).javaType, which turns a Kotlin type, generic arguments
 * included, into the Java Type that the parser receives.
 */
@OptIn(ExperimentalStdlibApi::class)
class DataApi {

    /**
     * 登录
     * @param userId 授权用户ID
     */
    fun login(userId: String): Flow<GLoginInfo> {
        // Call-specific fields are layered onto the base map, so a key set here overrides a base
        // field with the same name.
        val map = UrlConfig.getBaseMap()
        map["authId"] = userId
        map["type"] = "6"
        map["platform"] = "android"
        // This path is one of the two exclusions in RxHttpManager.addCommonHeaders, so login is
        // sent without Blade-Auth even when a token is stored.
        return RxHttp.postEncryptJson("/jlwbau/open-api/sdkLogin/twin")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<GLoginInfo>().javaType))
    }


    /**
     * 获取用户主播详情
     */
    fun getAnchorDetailInfo( anchorID:String,  userCode:String): Flow<String> {
        // No base map is used here; only the three query fields are sent, and isCover is fixed to
        // 1.
        return RxHttp.get("/jlwbmk/anchor/detail/twin")
            .addQuery("id", anchorID)
            .addQuery("userCode", userCode)
            .addQuery("isCover", "1")
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }


    /**
     * 主播心跳匹配
     */
    fun videoHeartbeatMatch(): Flow<GMatchInfo> {
        // This request sends no parameters of its own, so it relies only on the common headers and
        // the token.
        return RxHttp.get("/jlwbmk/video/heartbeat/match/twin")
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<GMatchInfo>().javaType))
    }


    /**
     * 心跳退出
     */
    fun heartBeatExit(batchId: String): Flow<String> {
        val map = UrlConfig.getBaseMap()
        map["batchId"] = batchId
        // Both the base fields and batchId go onto the query string of this GET.
        return RxHttp.get("/jlwbmk/video/heartbeat/exit/twin")
            .addAllQuery(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }
    /**
     * 获取融云token
     */
    fun getRongToken(): Flow<String> {
        // This post sends no fields of its own and relies on the auth header to identify the user.
        return RxHttp.postEncryptJson("/jlwbmk/message/rongcloud/token/twin")
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }

    /**
     * 获取首页国家列表
     */
    fun getHomeCountryList(size: Int = 100): Flow<GAnchorListInfo> {
        // size defaults to 100 and current is fixed at 1, so only the first page is requested,
        // holding up to size entries.
        val map = UrlConfig.getBaseMap()
        map["country"] = ""
        map["current"] = 1
        map["size"] = size
        return RxHttp.postEncryptJson("/jlwbmk/anchor/major/list/twin")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<GAnchorListInfo>().javaType))
    }

    /**
     * 获取国家标签
     */
    fun countryTabList(): Flow<String> {
        // The language is fixed to en and does not follow the device locale.
        return RxHttp.get("/jlwbau/user/countryTabList/twin")
            .add("language", "en")
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }

    /**
     * 获取礼物列表
     */
    fun getGifList(): Flow<List<GGifInfoItem>> {
        // Only the base fields are sent; the parser gets List<GGifInfoItem> with its element type,
        // so each item is decoded as a GGifInfoItem.
        val map = UrlConfig.getBaseMap()
        return RxHttp.postEncryptJson("/jlwbmk/gift/list/twin")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<List<GGifInfoItem>>().javaType))
    }

    /**
     * 赠送礼物
     */
    fun sendGift(anchorId: String, giftId: String, giveNum: String): Flow<String> {
        // giveNum is passed through as a string without parsing, so the count goes out exactly as
        // the caller formats it.
        val map = UrlConfig.getBaseMap()
        map["anchorId"] = anchorId
        map["giftId"] = giftId
        map["giveNum"] = giveNum
        return RxHttp.postEncryptJson("/jlwbmk/gift/sdkGive/twin")
            .addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }

    /**
     * 获取用户余额
     */
    fun queryMyCoins(id: String): Flow<GLoginInfo> {
        // The balance is read from the user detail path and parsed into the same GLoginInfo type
        // that login returns.
        val map = UrlConfig.getBaseMap()
        map["id"] = id
        return RxHttp.get("/jlwbau/user/detail/twin")
            .addAllQuery(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<GLoginInfo>().javaType))
    }

    /**
     * 根据用户id获取用户简要数据
     */
    fun getUserSimple(id: String): Flow<KUserSimpleBean> {
        // The user id is sent with the base fields as query parameters, and the response is parsed
        // as KUserSimpleBean.
        val map = UrlConfig.getBaseMap()
        map["id"] = id
        return RxHttp.get("/jlwbau/user/simple/twin")
            .addAllQuery(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<KUserSimpleBean>().javaType))
    }

    /**
     * 查询是否关注
     */
    fun getFollow(id: String): Flow<String> {
        // Although this is sent with postEncryptJson, the fields go through addAllQuery onto the
        // URL. unFollow and followIng use the same shape and differ only in their path.
        val map = UrlConfig.getBaseMap()
        map["id"] = id
        map["role"] = '1'
        return RxHttp.postEncryptJson("/jlwbau/user/follow/flag/twin")
            .addAllQuery(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }

    /**
     * 取消关注
     */
    fun unFollow(id: String): Flow<String> {
        // This call sends the same id and role fields as getFollow, posted to the unfollow path.
        val map = UrlConfig.getBaseMap()
        map["id"] = id
        map["role"] = '1'
        return RxHttp.postEncryptJson("/jlwbau/user/unfollow/twin")
            .addAllQuery(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }

    /**
     * 关注接口
     */
    fun followIng(id: String): Flow<String> {
        // This call sends the same id and role fields as getFollow, posted to the follow path.
        val map = UrlConfig.getBaseMap()
        map["id"] = id
        map["role"] = '1'
        return RxHttp.postEncryptJson("/jlwbau/user/follow/twin")
            .addAllQuery(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }

    /**
     * 取消匹配
     * @param channelId 频道ID
     */
    fun getVideoPushCancel(channelId: String): Flow<String> {
        // This call sends channelId with the base fields as query parameters on the cancel path.
        val map = UrlConfig.getBaseMap()
        map["channelId"] = channelId
        return RxHttp.postEncryptJson("/jlwbmk/video/push/cancel/twin")
            .addAllQuery(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }

}
