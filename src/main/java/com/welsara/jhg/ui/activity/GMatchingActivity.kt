/*
 * Hosts a GMatchingFragment inside ll_content and offers a static startUp that launches it with no
 * extras. It owns a GInfoViewModel and reports it through getViewModels.
 */
package com.welsara.jhg.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welsara.jhg.R
import com.welsara.jhg.databinding.GMatchActivityBinding
import com.welsara.jhg.ui.base.BaseVModel
import com.welsara.jhg.ui.base.GBaseActivity
import com.welsara.jhg.ui.fragment.GMatchingFragment
import com.welsara.jhg.viewmodel.GInfoViewModel

class GMatchingActivity : GBaseActivity() {
    companion object {
        fun startUp(mContext: Context) {
            val mIntent = Intent(mContext, GMatchingActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    private lateinit var binding: GMatchActivityBinding
    private val vceViewModel by viewModels<GInfoViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.g_match_activity
    }

    override fun getBaseContentView(): View {
        binding = GMatchActivityBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * Each call creates a new fragment and replaces whatever ll_content holds.
     * commitAllowingStateLoss queues the change instead of running it immediately, and it does not
     * throw after state has been saved.
     */
    override fun initView() {
        val uiFrag = GMatchingFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.ll_content, uiFrag)
            .commitAllowingStateLoss()

    }

    override fun initData() {

    }

    override fun getViewModels(): Array<BaseVModel<*>> {
        return arrayOf(vceViewModel)
    }

}
