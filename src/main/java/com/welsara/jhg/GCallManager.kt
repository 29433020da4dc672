/*
 * Keeps the state of one call in process-wide singleton fields: a channel id and the RandomBean of
 * the connected user, which plain setters write and getters read. startVideo fetches a user's
 * profile through a lazily created NetworkManager, copies it into a new RandomBean and opens
 * GCallActivity from the current top activity. It never stores that bean itself. getVideoId and
 * isMatch therefore reflect only what setAnchorInfo last received, and they return null or false
 * until a non-null bean is set.
 */
package com.welsara.jhg

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorratia.common.bean.RandomBean
import com.welsara.jhg.manager.NetworkManager
import com.welsara.jhg.manager.VCActivityManager
import com.welsara.jhg.ui.activity.GCallActivity

object GCallManager {
    private val networkManager: NetworkManager by lazy { NetworkManager() }
    private var channelId: String? = null
    /**
     * Written only by setAnchorInfo; startVideo does not write it.
     */
    private var mRandomBean: RandomBean? = null //正在通话的用户信息


    fun setChannelId(id: String) {
        channelId = id
    }

    /*
     * 设置连线用户信息
     */
    @JvmStatic
    fun setAnchorInfo(bean: RandomBean?) {
        mRandomBean = bean
    }

    /*
     * 获取连线用户信息
     */
    fun getAnchorInfo(): RandomBean? {
        return mRandomBean
    }

    @JvmStatic
    fun getChannelId(): String? {
        return channelId
    }

    /*
       *  获取连线用户id
       */
    @JvmStatic
    fun getVideoId(): String? {
        return mRandomBean?.anchorId
    }

    /*
       *  开启主播连线
       */
    @JvmStatic
    fun startVideo(userId: String, owner: LifecycleOwner) {
        //监听生命周期
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
            }
        })

        // 获取用户信息
        networkManager.getUserSimple(userId) {
            // The profile arrives asynchronously, so a destroyed owner means no activity is
            // launched from this callback.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@getUserSimple
            // A null profile result ends the call silently, with nothing launched and nothing
            // logged.
            it?.let { bean ->
                val anchorBean = RandomBean()
                anchorBean.headFileName = bean.headFileName
                anchorBean.nickName = bean.nickName
                anchorBean.anchorId = bean.id.toString()
                anchorBean.onlineStatus = bean.onlineStatus
                anchorBean.videoPrice = bean.videoPrice
                anchorBean.groundFileName = bean.headFileName
                anchorBean.country = bean.country
                anchorBean.coverVideoUrl = bean.coverVideoUrl
                anchorBean.showVideoUrl = bean.showVideoUrl
                anchorBean.userCode = bean.userCode
                anchorBean.age = bean.age
                //  随机主播页进入
                anchorBean.sourceType = 1
                // 消息列表
                anchorBean.sourcePage = 5
                anchorBean.type = "1" // 连接类型 1主动 2被动
                // With no top activity the built bean is dropped and no call screen opens.
                VCActivityManager.getTopActivity()?.apply {
                    GCallActivity.startUp(this, false, anchorBean)
                }

            }
        }
    }

    /*
      *  是否连线成功
      */
    @JvmStatic
    fun isMatch(): Boolean {
        // A null bean counts as not matched, so the result is false.
        return mRandomBean?.isMatch() ?: false
    }

}
