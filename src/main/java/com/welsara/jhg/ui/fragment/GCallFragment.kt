/*
 * Runs a one-to-one video call screen on the Agora RTC engine. initView creates the engine and the
 * local preview, then reads the fragment arguments. With a channel id in the RandomBean it asks
 * the view model for an RTC token directly; otherwise it asks for a channel by anchor id.
 * registerPageState turns those replies into a token request and then a joinChannel call, and the
 * event handler drives the rest: join reporting, remote video setup and a 20 second reconnect
 * timer. Every exit path calls onDestroyEngine, which cancels that timer and leaves and destroys
 * the engine, before finishing the activity.
 */
package com.welsara.jhg.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorratia.common.bean.RandomBean
import com.dorratia.common.utils.MToastUtls
import com.welsara.jhg.GCallManager
import com.welsara.jhg.GIMManager
import com.welsara.jhg.R
import com.welsara.jhg.databinding.GCallVideoFragBinding
import com.welsara.jhg.ext.gone
import com.welsara.jhg.ext.isNotFastClick
import com.welsara.jhg.ext.loadImage
import com.welsara.jhg.ext.showToast
import com.welsara.jhg.ext.visible
import com.welsara.jhg.gxhttp.wrapper.utils.GGsonUtils
import com.welsara.jhg.gxhttp.wrapper.utils.LogUtil
import com.gyf.immersionbar.ImmersionBar
import com.welsara.jhg.ui.base.BaseVModel
import com.welsara.jhg.ui.base.GBaseFragment
import com.welsara.jhg.utils.GHttpConfig
import com.welsara.jhg.utils.GLogUtil
import com.welsara.jhg.viewmodel.GInfoState
import com.welsara.jhg.viewmodel.GInfoViewModel
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas

class GCallFragment : GBaseFragment() {

    private val vceViewModel: GInfoViewModel by viewModels()
    /**
     * Filled only by OnVideoRtcTokenSuccess, which then calls initializeAndJoinChannel, so the
     * join always uses the token from the latest reply.
     */
    private var currentAgoraAccessToken: String = ""

    private var binding: GCallVideoFragBinding? = null
    val TAG = "GCallFragment"
    /**
     * Created in initEngine and bound to uid 0 by setupLocalVideo, so the local preview renders
     * into it.
     */
    private var localSurfaceView: SurfaceView? = null
    /**
     * Replaced by every showCallingLayout call, so setupRemoteVideo must run after it to bind the
     * newest surface.
     */
    private var remoteSurfaceView: SurfaceView? = null


    private var anchorId: String? = null
    /**
     * Chooses what follows a successful join: sendUserMatchSuccess when true, getVideoPush when
     * false; it also decides whether the peer image or the content layout is shown first.
     */
    private var isMatch: Boolean = false
    private var bean: RandomBean? = null
    /**
     * Compared with the joining uid as a string in onUserJoined; when it is empty no uid matches,
     * so isJoin never becomes true.
     */
    private var userCode: String = ""

    private var channelID: String? = null


    private var mRtcEngine: RtcEngine? = null
    private var isFrontCamera = true
    /**
     * Set by onLocalVideoStateChanged; it is false only while the engine reports the local stream
     * stopped, and switchCamera refuses to switch in that case.
     */
    private var localVideoIsOpen = true     // 本地视频是否打开状态
    /**
     * True means muted; toggleLocalAudioMute passes this value straight to muteLocalAudioStream.
     */
    private var isLocalAudioMuted = false     // 本地声音静音状态
    /**
     * True means local capture is enabled; enableLocalVideo passes it to the engine and shows
     * minWindow while it is false.
     */
    private var isOpenLocalVideo = true     // 本地视频静音状态

    override fun getBaseContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding stays nullable, so every view access goes through ?. and silently does
        // nothing once it is null.
        binding = GCallVideoFragBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)      // 状态栏字体是深色，不写默认为亮色
            .init();
    }

    override fun initView() {
        // The engine is created before the arguments are read, so it already exists when a token
        // reply triggers initializeAndJoinChannel.
        initEngine()
        anchorId = arguments?.getString("id");
        isMatch = arguments?.getBoolean("match") ?: false
        bean = arguments?.getSerializable("bean") as? RandomBean
        GLogUtil.log(TAG + "initEngine", anchorId + ":::::" + channelID)
        // Example: a bean with channelId "abc" requests a token at once; a missing bean or an
        // empty channelId falls back to videoCallWithAnchorID, and OnVideoChannelSuccess later
        // supplies channelID.
        channelID = bean?.channelId ?: ""
        if (!TextUtils.isEmpty(channelID)) {
            getVideoToken()
        } else {
            anchorId?.let { videoCallWithAnchorID(it) }
        }

        userCode = bean?.userCode ?: ""
        // A non-match call shows the peer's head image and price; ivP stays visible until
        // joinChannel returns 0.
        if (!isMatch) {
            binding?.ivP?.visible()
            binding?.ivP?.loadImage(bean?.headFileName ?: "")
            initUserInfo()
        } else {
            binding?.ivP?.gone()
            binding?.llContent?.visible()
        }
    }

    /**
     * Set only when the user whose uid equals userCode joins; the reconnect runnable checks it
     * before closing the screen.
     */
    private var isJoin: Boolean = false
    private var reconnectHandler: Handler? = null
    private var reconnectTimeout: Runnable? = null
    /**
     * Engine callbacks arrive off the main thread, which is why UI changes and finish() are
     * wrapped in runOnUiThread.
     */
    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            GLogUtil.log(
                TAG,
                "onConnectionStateChanged:state::" + state + "::reason:" + reason + ":isJoin:" + isJoin
            )

            System.out.println("mRtcEventHandler onConnectionStateChanged::::" + state)
            super.onConnectionStateChanged(state, reason)

            // Reason 3 ends the call at once, whatever the state, by releasing the engine and
            // finishing the activity.
            if (reason == 3){
                activity?.runOnUiThread {
                    onDestroyEngine()
                    if (activity != null) {
                        activity!!.finish()
                    }
                }

            }
            // reconnectTimeout being non-null marks a pending timer, so repeated state 4 callbacks
            // arm only one. Example: state 4 at 0 s with isJoin false schedules the close for 20
            // s; if the expected user joins at 5 s, onUserJoined removes it.
            if (state==4 && !isJoin && reconnectTimeout == null) {
                // The handler is reused across timers and runs on the main looper.
                reconnectHandler = if (reconnectHandler != null) reconnectHandler else Handler(Looper.getMainLooper())
                reconnectTimeout = Runnable {
                    if (!isJoin) {
                        activity?.runOnUiThread {
                            MToastUtls.showSHORT("Network error")
                            channelID?.let {
                                // The channel's push is cancelled on the server before the
                                // engine is released.
                                vceViewModel.getVideoPushCancel(it)
                            }
                            onDestroyEngine()
                            if (activity != null) {
                                activity!!.finish()
                            }
                        }
                    }
                    // Cleared so that a later state 4 callback can arm a new timer.
                    reconnectTimeout = null
                }
                reconnectHandler?.postDelayed(reconnectTimeout!!, 20000)
            }
        }

        //This callback occurs when the local user successfully joins the specified channel
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            GLogUtil.log("onJoinChannelSuccess::" . plus(channel). plus(":::").plus(uid) )
            System.out.println(
                "mRtcEventHandler   onJoinChannelSuccess channel:" + channel + "::isMatch:" + isMatch
            )
            // Runs once the local user is in the channel, so the server is only told after the
            // engine has joined.
            if (isMatch) {
                vceViewModel.sendUserMatchSuccess(anchorId ?: "", channelID ?: "", bean?.anchorRtcToken ?: "")
            } else {
                getVideoPush()
            }
        }

        //On the anchor's side, the system receives this callback when the anchor successfully joins the channel,
        // and on the audience's side, the system receives this callback when another user, acting as the host, joins the channel.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            System.out.println("mRtcEventHandler onUserJoined::::" + uid + ":::" + elapsed)
            if (activity
                    != null
            ) {
                activity!!.runOnUiThread(
                    Runnable {
                        // Only the expected peer cancels the timer; any other uid still gets the
                        // call layout and a remote view.
                        if (userCode == uid.toString()) {
                            isJoin = true
                            if (reconnectTimeout != null) {
                                reconnectHandler?.removeCallbacks(reconnectTimeout!!)
                                reconnectTimeout = null
                            }
                        }
                        // A fresh remote surface is created first, then bound to this uid;
                        // reversing the order would bind the old surface.
                        showCallingLayout()
                        setupRemoteVideo(uid)
                    })
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            System.out.println("mRtcEventHandler onUserOffline::::" + uid + "::" + reason)
        }

        override fun onLeaveChannel(stats: RtcStats) {
            super.onLeaveChannel(stats)
        }


        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        }


        override fun onLocalVideoStateChanged(source: Constants.VideoSourceType, state: Int, error: Int) {
            super.onLocalVideoStateChanged(source, state, error)
            // Any state other than stopped, including failed, counts as open.
            localVideoIsOpen = state != LocalVideoStreamState.LOCAL_VIDEO_STREAM_STATE_STOPPED
        }
    }

    //更新个人资料
    private fun initUserInfo() {
        binding?.let {
            GLogUtil.log("initUserInfo:::" .plus( GGsonUtils.toJson(bean)))
            // Shows the bean's videoPrice; a null bean or price leaves the text null.
            binding?.tvCoins?.text = bean?.videoPrice?.toString()
        }

    }


    override fun registerPageState() {
        super.registerPageState()
        dispatchPageState(vceViewModel.baseState) {
            when (it) {
                is GInfoState.OnVideoRtcTokenSuccess -> {
                    currentAgoraAccessToken = it.entity
                    if (!TextUtils.isEmpty(currentAgoraAccessToken)) {
                        initializeAndJoinChannel()
                    } else {
                        GLogUtil.log(TAG, "OnVideoRtcTokenSuccess::: token is null")
                    }
                }
                is GInfoState.OnVideoChannelSuccess -> {
                    // A reply for a different anchor than the one requested closes the screen; a
                    // null local anchorId never matches, so it always closes.
                    if (it.entity.anchorId!!.toString() != anchorId) {
                        showToast("anchorId is error")
                        if (activity != null) {
                            activity!!.finish()
                        }
                        return@dispatchPageState
                    }
                    // The new channel id feeds getVideoToken, whose reply reaches the
                    // OnVideoRtcTokenSuccess branch above.
                    channelID = it.entity.channelId
                    if (!TextUtils.isEmpty(channelID)) {
                        getVideoToken()
                    } else {
                        GLogUtil.log(TAG, "OnVideoRtcTokenSuccess::: channelID is null")
                    }

                }
                else -> {}
            }
        }
    }

    override fun initData() {

    }


    override fun getViewModels(): Array<BaseVModel<*>> {
        return arrayOf(vceViewModel)
    }

    /**
     * These ids are routed to onViewClick.
     */
    override fun getClickViewIds(): IntArray {
        return listOf(
            R.id.switchCamera, R.id.ivYp, R.id.ivSp, R.id.imageView
        ).toIntArray()
    }

    override fun onViewClick(id: Int) {
        isNotFastClick {
            when (id) {
                R.id.switchCamera -> switchCamera()
                R.id.ivYp -> toggleLocalAudioMute()
                R.id.ivSp -> enableLocalVideo()
                R.id.imageView -> {
                    // Ends the call: onDestroy runs onDestroyEngine before the activity finishes.
                    onDestroy()
                    if (activity != null) {
                        activity!!.finish()
                    }
                }
            }
        }

    }

    private fun initEngine() {
        // If create throws, the error is logged and mRtcEngine stays null, so every later engine
        // call is a no-op through ?.
        try {
            val config = RtcEngineConfig()
            config.mContext = activity
            config.mAppId = GHttpConfig.AGORA_APP_ID
            config.mEventHandler = mRtcEventHandler
            mRtcEngine = RtcEngine.create(config)
            // The preview is stopped here and restarted below after video is enabled and the local
            // surface exists.
            mRtcEngine?.stopPreview()
        } catch (e: java.lang.Exception) {
            LogUtil.log("${TAG}RTC 初始化失败")
            LogUtil.log(TAG, e);
        }
        binding?.apply {
            binding?.apply {
                // Clearing the container first keeps a repeated call from stacking local surfaces.
                userVideoViewContainer.removeAllViews()
                localSurfaceView = SurfaceView(context)
                // Puts the local surface above the remote SurfaceView, so the small preview stays
                // visible over the full-screen peer video.
                localSurfaceView?.setZOrderMediaOverlay(true)
                userVideoViewContainer?.addView(localSurfaceView) //本地视频
                mRtcEngine?.enableVideo()
                mRtcEngine?.startPreview()
                setupLocalVideo()
            }
        }
    }

    //本地视频
    private fun setupLocalVideo() {
        val surfaceView = localSurfaceView
        // The render mode is then overridden to hidden, which fills the view and crops; uid 0
        // addresses the local user.
        val videoCanvas = VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, 0)
        videoCanvas.renderMode = VideoCanvas.RENDER_MODE_HIDDEN
        mRtcEngine?.setupLocalVideo(videoCanvas)
    }

    /**
     * Name: 开始访问
     */
    private fun initializeAndJoinChannel() {
        mRtcEngine?.muteLocalAudioStream(false)
        setupLocalVideo()
        showCallingLayout()
        val options = ChannelMediaOptions()
        // Broadcaster role in the live profile lets both sides publish audio and video.
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        // Under poor network the remote subscription may drop to audio only instead of freezing
        // video.
        mRtcEngine?.setRemoteSubscribeFallbackOption(Constants.STREAM_FALLBACK_OPTION_AUDIO_ONLY)
        val myUserCode = GIMManager.getMyUserCode()
        // Without a user code no join is attempted; the code must parse as an Int or toInt throws.
        myUserCode?.let { code ->
            val joinChannel: Int? = mRtcEngine?.joinChannel(
                currentAgoraAccessToken,
                channelID, code.toInt(), options
            )
            GLogUtil.log("GIMManager :joinChannel::" . plus( joinChannel) .plus(":::").plus(channelID))
            // A return of 0 only means the request was accepted; the channel id and the bean, with
            // its match flag, are stored in GCallManager, and onJoinChannelSuccess confirms the
            // join later.
            if (joinChannel == 0) {
                channelID?.let {
                    GCallManager.setChannelId(it)
                    bean?.isMatch = isMatch
                    GCallManager.setAnchorInfo(bean)
                }
                binding?.ivP?.gone()
            }
        }
    }

    private fun showCallingLayout() {
        binding?.apply {
            otherVideoViewContainer.removeAllViews()
            remoteSurfaceView = SurfaceView(activity)
            otherVideoViewContainer.addView(remoteSurfaceView)
            // Hides the content layout once the call view takes over.
            llContent.gone()
        }
    }

    //对方视频
    private fun setupRemoteVideo(uid: Int) {
        val surfaceView = remoteSurfaceView
        // The render mode is overridden to hidden, so the peer video fills the container and is
        // cropped.
        val videoCanvas = VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, uid)
        videoCanvas.renderMode = VideoCanvas.RENDER_MODE_HIDDEN
        mRtcEngine?.setupRemoteVideo(videoCanvas)
    }

    fun videoCallWithAnchorID(anchorId: String) {
        vceViewModel.videoCallWithAnchorID(anchorId)
    }

    /**
     * Needs both channelID and the user code; if either is null no request is sent and the call
     * never joins.
     */
    fun getVideoToken() {
        val myUserCode = GIMManager.getMyUserCode()
        channelID?.let {
            if (myUserCode != null) {
                vceViewModel.getVideoToken(it, myUserCode)
            }
        }
    }

    fun getVideoPush() {
        channelID?.let {
            vceViewModel.getVideoPush(it)
        }
    }


    //本地声音静音 / 取消静音
    private fun toggleLocalAudioMute() {
        // Each tap flips the flag and the icon; the first tap mutes.
        isLocalAudioMuted = !isLocalAudioMuted
        mRtcEngine?.muteLocalAudioStream(isLocalAudioMuted)
        if (isLocalAudioMuted) {
            binding?.ivYp?.setImageResource(R.mipmap.g_icon_mkf_a)
        } else {
            binding?.ivYp?.setImageResource(R.mipmap.g_icon_mkf)
        }

    }

    /**
     * 打开/关闭本地视频
     */
    fun enableLocalVideo() {
        isOpenLocalVideo = !isOpenLocalVideo
        // Only toggles capture; the channel connection and audio stay as they are.
        mRtcEngine?.enableLocalVideo(isOpenLocalVideo)
        if (isOpenLocalVideo) {
            binding?.ivSp?.setImageResource(R.mipmap.g_icon_sxt)
            binding?.minWindow?.gone()
        } else {
            binding?.ivSp?.setImageResource(R.mipmap.g_icon_sxt_a)
            binding?.minWindow?.visible()
        }
    }

    /**
     * 切换摄像头
     */
    fun switchCamera() {
        isFrontCamera = !isFrontCamera
        // Refused with a toast while the local stream is reported stopped.
        if (localVideoIsOpen) {
            mRtcEngine?.switchCamera()
        } else {
            MToastUtls.showSHORT(getString(R.string.b26))
        }
    }

    override fun onDestroy() {
        // The engine is released before the fragment's own teardown.
        onDestroyEngine()
        super.onDestroy()
    }

    /**
     * 回收engine 退出房间
     */
    fun onDestroyEngine() {
        // Cancels a pending reconnect runnable so it cannot finish the activity after teardown.
        if (reconnectTimeout != null) {
            reconnectHandler?.removeCallbacks(reconnectTimeout!!)
        }
        reconnectTimeout = null
        reconnectHandler = null
        mRtcEngine?.stopPreview()
        mRtcEngine?.leaveChannel()
        // The static destroy call releases the engine created in initEngine, after leaveChannel
        // has been issued; the field is cleared so a second teardown touches no destroyed engine.
        RtcEngine.destroy()
        mRtcEngine = null
    }
}
