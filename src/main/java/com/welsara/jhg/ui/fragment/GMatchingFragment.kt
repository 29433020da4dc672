package com.welsara.jhg.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorratia.common.bean.RandomBean
import com.welsara.jhg.GIMManager
import com.welsara.jhg.R
import com.welsara.jhg.databinding.GMathchingFragBinding
import com.welsara.jhg.ext.clickNoRepeat
import com.welsara.jhg.ext.gcAudioPermission
import com.welsara.jhg.ext.isNotFastClick
import com.gyf.immersionbar.ImmersionBar
import com.welsara.jhg.listener.OnImResponseListener
import com.welsara.jhg.ui.activity.GCallActivity
import com.welsara.jhg.ui.base.BaseVModel
import com.welsara.jhg.ui.base.GBaseFragment
import com.welsara.jhg.utils.GLogUtil
import com.welsara.jhg.viewmodel.GInfoState
import com.welsara.jhg.viewmodel.GInfoViewModel
import io.rong.imkit.OIMCenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Matching screen: it plays a looping sound and a ripple animation and waits for an incoming video
 * call, which opens the call screen, or for a 60-second timeout, which cancels the match.
 */
class GMatchingFragment : GBaseFragment() {
    private val vceViewModel: GInfoViewModel by viewModels()
    private var binding: GMathchingFragBinding? = null
    /**
     * Set from the heartbeat-match response; if that has not arrived yet, an empty string is sent
     * to stopMatch instead.
     */
    private var batchId: String? = null      //取消匹配使用
    override fun getBaseContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = GMathchingFragBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Read only when the 60-second timer ends; while false, the timer cancels the match and closes
     * the activity.
     */
    private var matchSucceeded = false
    override fun initView() {
        initImmersionBar()
        binding?.content?.startRippleAnimation()
        startMatchingSound()
        // 返回
        binding?.ivBack?.clickNoRepeat {
            stopMatchingSound()
            GIMManager.stopMatch(batchId ?: "")
            activity?.finish()
        }

    }

    override fun getClickViewIds(): IntArray {
        return intArrayOf(R.id.iv_right)
    }

    /**
     * Only the mute icon is registered in getClickViewIds, so it is the only id handled here;
     * isNotFastClick ignores rapid repeat taps.
     */
    override fun onViewClick(id: Int) {
        isNotFastClick {
            when (id) {
                R.id.iv_right -> {
                    binding?.let {
                        // Flipping the flag also sets the icon: the muted icon stops the player,
                        // and the normal icon starts a new one.
                        isMute = !isMute
                        if (isMute) {
                            it.ivRight.setImageResource(R.mipmap.g_icon_rec_a)
                            stopMatchingSound()
                        } else {
                            startMatchingSound()
                            it.ivRight.setImageResource(R.mipmap.g_icon_rec)
                        }
                    }
                }
            }
        }
    }

    //注册监听
    fun registerListener() {
        OIMCenter.getInstance().addImResponseListener(responseListener)
    }

    // The running 60-second wait, cancelled when a new match restarts it.
    private var timeJob: Job? = null

    //开始计时匹配
    fun startTime() {
        registerListener()
        // Runs in the view lifecycle scope, so the 60000 ms wait is cancelled when the view is
        // destroyed and never fires on a dead view; an earlier batch's wait is cancelled first.
        timeJob?.cancel()
        timeJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(60 * 1000)
            if (matchSucceeded.not()) {
                stopMatchingSound()
                GIMManager.stopMatch(batchId ?: "")
                activity?.finish()
            }
        }
    }

    private var mp: MediaPlayer? = null
    private var isMute: Boolean = false
    /**
     * Registered by startTime and removed before each restart and in onDestroy, so one heartbeat
     * success adds only one listener.
     */
    val responseListener = object : OnImResponseListener {
        override fun onReceivedVideo(randomBean: RandomBean) {
            activity?.let { GCallActivity.startUp(it, true, randomBean) }
            // The finish is posted 20 ms after the call activity is started, on the main thread
            // through the content view.
            binding?.content?.postDelayed({
                activity?.finish()
            }, 20)
        }
    }

    private fun startMatchingSound() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Releases any earlier player first, so repeated starts never leave two players
                // looping at once.
                stopMatchingSound()
                val fd = requireContext()
                    .assets
                    .openFd("callMatching.mp3")

                mp = MediaPlayer().apply {
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    isLooping = true

                    // Returning true marks the error as handled, so the player's completion
                    // callback is not called after the release.
                    setOnErrorListener { _, _, _ ->
                        stopMatchingSound()
                        true
                    }
                    setOnPreparedListener {
                        it.start()
                    }
                    // Preparation runs asynchronously, and playback begins only in the prepared
                    // callback.
                    prepareAsync()
                }

                fd.close()
            } catch (e: Throwable) {
                GLogUtil.log("GMatchingFragment", e.message)
                stopMatchingSound()
            }
        }
    }

    /**
     * Safe to call at any time: stop or release errors, such as stopping a player that was never
     * started, are swallowed, and mp is always cleared.
     */
    private fun stopMatchingSound() {
        mp?.let {
            runCatching { it.stop() }
            runCatching { it.release() }
        }
        mp = null
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding?.let {
            ImmersionBar.setStatusBarView(this, it.viewStatus)
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for a match again on every resume; each success restarts the timer with a new
        // batchId.
        vceViewModel.videoHeartbeatMatch()
    }

    override fun initData() {
        // The anchor list is loaded only after audio permission is granted; a refusal is only
        // logged.
        activity?.gcAudioPermission {
            if (it) vceViewModel.getHomeCountryList()
            else {
                GLogUtil.log("GMatchingFragment::没有获取权限")
            }
        }

    }

    override fun registerPageState() {
        super.registerPageState()
        dispatchPageState(vceViewModel.baseState) {
            when (it) {
                is GInfoState.OnAnchorListSuccess -> {
                    // Null records give an empty list, and records with no head file name are
                    // skipped.
                    binding?.content?.startSequentialFromUrls(it.entity.records?.mapNotNull { it.headFileName }?.toMutableList()
                        ?: mutableListOf())
                }

                is GInfoState.OnVideoHeartbeatMatchSuccess -> {
                    batchId = it.entity.batchId
                    // Removed before startTime adds it again, so repeated successes do not stack
                    // duplicate listeners.
                    OIMCenter.getInstance().removeImResponseListener(responseListener)
                    startTime()
                }
                else -> {}
            }
        }
    }

    override fun getViewModels(): Array<BaseVModel<*>> {
        return emptyArray()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleans up here as well, so the listener and the player do not outlive the fragment.
        OIMCenter.getInstance().removeImResponseListener(responseListener)
        stopMatchingSound()
        ImmersionBar.destroy(this)
    }


}
