/*
 * Shows a single preview image taken from shared data rather than from the Intent. startUp
 * launches it from whichever activity VCActivityManager reports as top. initView styles the status
 * bar and then calls loadOnePic, which reads GDataUtils.getImagePreviewData and loads its
 * privacyUrl with Glide.
 */
package com.welsara.jhg.ui.activity

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.welsara.jhg.R
import com.welsara.jhg.databinding.GPreviewActivityBinding
import com.gyf.immersionbar.ImmersionBar
import com.welsara.jhg.manager.VCActivityManager
import com.welsara.jhg.ui.base.BaseVModel
import com.welsara.jhg.ui.base.GBaseActivity
import com.welsara.jhg.ui.utils.GDataUtils
import io.rong.imkit.kparsemessage.MsgChatUnlockPrivacyInviteMessage
import kotlin.jvm.JvmStatic

class GPreviewActivity : GBaseActivity() {
    companion object {
        @JvmStatic
        fun startUp() {
            // When no top activity is returned, nothing is started.
            VCActivityManager.getTopActivity()?.let {
                val mIntent = Intent(it, GPreviewActivity::class.java)
                it.startActivity(mIntent)
            }

        }
    }

    private lateinit var binding: GPreviewActivityBinding


    override fun getLayoutId(): Int {
        return R.layout.g_preview_activity
    }

    override fun getBaseContentView(): View {
        binding = GPreviewActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(binding.viewStatus)
            .init()
        loadOnePic()
    }

    override fun initData() {
    }

    override fun getViewModels(): Array<BaseVModel<*>> {
        return arrayOf()
    }

    override fun onDestroy() {
        super.onDestroy()
    }



    fun loadOnePic() {
        val bean: MsgChatUnlockPrivacyInviteMessage? = GDataUtils.getImagePreviewData()
        // If the preview data or its privacyUrl is null, every view keeps its layout default and
        // nothing is loaded.
        bean?.privacyUrl?.let {
            binding.mFlViewPager.visibility = View.GONE
            binding.mOnePic.visibility = View.VISIBLE
            binding.mLoading.setVisibility(View.VISIBLE)
            //加载单图
            Glide.with(this).load(it)
                .into(binding.mOnePic)

        }
    }
}
