/*
 * Defines a closed set of success results, each wrapping one payload, so a when over GInfoState
 * can name every case without an else branch.
 */
package com.welsara.jhg.viewmodel

import com.welsara.jhg.data.GAnchorListInfo
import com.welsara.jhg.data.GGifInfoItem
import com.welsara.jhg.data.GMatchInfo
import com.welsara.jhg.data.GUserInfo
import com.welsara.jhg.data.KVideoChannelBean

sealed class GInfoState {
    data class OnUserInfoSuccess(val entity: GUserInfo) : GInfoState()
    data class OnGiftSuccess(val entity: List<GGifInfoItem>) : GInfoState()
    data class OnAnchorListSuccess(val entity: GAnchorListInfo) : GInfoState()
    data class OnVideoHeartbeatMatchSuccess(val entity: GMatchInfo) : GInfoState()
    /**
     * The token comes through as a plain String with no wrapper type.
     */
    data class OnVideoRtcTokenSuccess(val entity: String) : GInfoState()
    /**
     * Coins and follow status are raw numbers rather than data objects.
     */
    data class OnQueryCoinsSuccess(val coins: Long) : GInfoState()
    data class OnQueryFollowSuccess(val status: Int) : GInfoState()
    data class OnVideoChannelSuccess(val entity: KVideoChannelBean) : GInfoState()
}
