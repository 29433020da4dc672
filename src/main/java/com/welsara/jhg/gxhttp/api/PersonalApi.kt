/*
 * Builds the client requests for the personal centre, an anchor's payment details, a video
 * channel, and that channel's token and push data. Every method starts from a fresh
 * UrlConfig.getBaseMap(), adds its own fields, and sends either a GET with query parameters or an
 * encrypted JSON POST. The result is turned into a cold Flow whose items are parsed as the
 * method's declared type.
 */
package com.welsara.jhg.gxhttp.api

import com.welsara.jhg.data.GUserInfo
import com.welsara.jhg.data.KVideoChannelBean
import com.welsara.jhg.gxhttp.wrapper.rxparam.BaseRxHttp
import com.welsara.jhg.gxhttp.wrapper.rxparam.RxHttp
import com.welsara.jhg.gxhttp.wrapper.toFlow
import com.welsara.jhg.utils.UrlConfig
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class PersonalApi {

    /**
     * 根据id或用户号获取个人中心
     *
     * @param id 用户id
     * @param userCode 用户号，可为空
     */
    fun getPersonalCenter(id: String, userCode: String?): Flow<GUserInfo> {
        val map = UrlConfig.getBaseMap()
        map["id"] = id
        // When userCode is null it is left out of the query entirely, so only id identifies the
        // user.
        if (userCode != null) {
            map["userCode"] = userCode
        }
        map["isCover"] = "1"
        return RxHttp.get("/jlwbmk/anchor/detail/twin")
            .addAllQuery(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<GUserInfo>().javaType))
    }

    /**
     * 主播支付价格详情
     *
     * @param anchorId 主播Id
     */
    fun payMsg(anchorId: String): Flow<String> {
        val map = UrlConfig.getBaseMap()
        map["id"] = anchorId
        return RxHttp.get("/jlwbmk/anchor/detail/twin")
            .addAllQuery(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }

    /**
     * 获取频道
     *
     * @param anchorId 主播Id
     */
    fun getVideoChannel(anchorId: String): Flow<KVideoChannelBean> {
        val map = UrlConfig.getBaseMap()
        // These flags are Int values, not Strings, and anchorId is sent under the key userId
        // rather than id.
        map["freeFlag"] = 0
        map["sourceType"] = 1
        map["sourcePage"] = 1
        map["userRole"] = 1
        map["userId"] = anchorId
        // addAll places the map in the encrypted JSON body, whereas the token and push requests
        // below attach theirs as query parameters.
        return RxHttp.postEncryptJson("/jlwbmk/video/channel/twin").addAll(map)
            .toFlow(BaseRxHttp.wrapResponseParser(typeOf<KVideoChannelBean>().javaType))
    }

    /**
     * 获取频道的Token
     */
    fun getVideoToken(channelID: String, userCode: String): Flow<String> {
        val map = UrlConfig.getBaseMap()
        map["channelId"] = channelID
        map["userCode"] = userCode
        return RxHttp.postEncryptJson("/jlwbmk/video/rtc/token/twin")
            .addAllQuery(map).toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }

    /**
     * 获取频道推流
     */
    fun getVideoPush(channelID: String): Flow<String> {
        val map = UrlConfig.getBaseMap()
        map["channelId"] = channelID
        return RxHttp.postEncryptJson("/jlwbmk/video/push/twin")
            .addAllQuery(map).toFlow(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))
    }
}
