/*
 * Opens a call screen for one RandomBean and splits it into two layers. The static startUp
 * overloads put the anchor id, the bean and a match flag into the Intent. initView reads them back
 * and copies the same three values into the arguments of both a GCallFragment and a
 * GCallUIFragment. The call fragment is placed directly into ll_content. The UI fragment is paged
 * in rcViewPager behind an empty first page, so swiping off it leaves only the call fragment's
 * content in view.
 */
package com.welsara.jhg.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorratia.common.bean.RandomBean
import com.welsara.jhg.R
import com.welsara.jhg.databinding.GCallActivityBinding
import com.welsara.jhg.ui.base.BaseVModel
import com.welsara.jhg.ui.base.GBaseActivity
import com.welsara.jhg.ui.base.GBaseFragment
import com.welsara.jhg.ui.fragment.GCEmptyFragment
import com.welsara.jhg.ui.fragment.GCallFragment
import com.welsara.jhg.ui.fragment.GCallUIFragment
import com.welsara.jhg.utils.GLogUtil
import com.welsara.jhg.viewmodel.GInfoViewModel

class GCallActivity : GBaseActivity() {

    companion object {
        /**
         * With no extras, initView sees an empty anchor id, match false and a null bean.
         */
        fun startUp(mContext: Context) {
            val mIntent = Intent(mContext, GCallActivity::class.java)
            mContext.startActivity(mIntent)
        }

        /**
         * The anchor id travels twice, on its own under "id" and inside the serialized bean.
         */
        fun startUp(mContext: Context, isMatch: Boolean, bean: RandomBean) {
            val mIntent = Intent(mContext, GCallActivity::class.java)
            mIntent.putExtra("id", bean.anchorId)
            mIntent.putExtra("bean", bean)
            mIntent.putExtra("match", isMatch)
            mContext.startActivity(mIntent)
        }
    }

    private lateinit var binding: GCallActivityBinding
    private val vceViewModel by viewModels<GInfoViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.g_call_activity
    }

    override fun getBaseContentView(): View {
        binding = GCallActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    private var callFragment: GCallFragment? = null

    private var anchorId: String? = null
    private var isMatch: Boolean = false
    private var bean: RandomBean? = null

    override fun initView() {
        // A missing "id" extra becomes an empty string rather than null, and that value goes to
        // both fragments.
        anchorId = intent.getStringExtra("id") ?: ""
        isMatch = intent.getBooleanExtra("match", false)
        val bean = intent.getSerializableExtra("bean")

        GLogUtil.log("GCallActivity", "anchorId::${anchorId}::${isMatch}")

        // The as? cast leaves bean null when the extra is missing or of another type, instead of
        // throwing.
        this.bean = bean as? RandomBean
        // Fragments are built only when absent, so a repeat call reuses the existing instances and
        // their arguments.
        if (callFragment == null) {
            callFragment = GCallFragment().apply {
                val bundle = Bundle()
                bundle.putString("id", anchorId)
                bundle.putBoolean("match", isMatch)
                bundle.putSerializable("bean", this@GCallActivity.bean)
                this.arguments = bundle
            }
        }
        if (uiFrag == null) {
            uiFrag = GCallUIFragment().apply {
                val bundle = Bundle()
                bundle.putString("id", anchorId)
                bundle.putBoolean("match", isMatch)
                bundle.putSerializable("bean", this@GCallActivity.bean)
                this.arguments = bundle
            }
        }


        callFragment?.let {
            // The replace runs synchronously and does not throw if state has already been saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.ll_content, it)
                .commitNowAllowingStateLoss()
        }

        uiFrag?.let {
            val fragments = listOf<GBaseFragment>(empty, it)
            // A limit equal to the page count, 2, keeps both pages attached while the pager idles.
            binding.rcViewPager.offscreenPageLimit = fragments.size
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentPagerAdapter: FragmentStatePagerAdapter =
                object : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return fragments.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return fragments[position]
                    }
                }
            binding.rcViewPager.adapter = fragmentPagerAdapter
            // Opens on index 1, the UI fragment; index 0 is the empty page.
            binding.rcViewPager.currentItem = 1
        }
    }

    private val empty by lazy {
        GCEmptyFragment()
    }
    private var uiFrag: GCallUIFragment? = null

    override fun initData() {

    }

    override fun getViewModels(): Array<BaseVModel<*>> {
        return arrayOf(vceViewModel)
    }

}
