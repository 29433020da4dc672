/*
 * Top bar of a call screen that shows a RandomBean's name, avatar, country flag and country text,
 * plus a follow button whose background and text follow a status code. The follow and close views
 * are handed out so the caller can attach its own click handling. The listener field is cleared on
 * detach.
 */
package com.welsara.jhg.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorratia.common.bean.RandomBean
import com.dorratia.common.utils.GUtils
import com.welsara.jhg.R
import com.welsara.jhg.databinding.GTopNavViewBinding
import com.welsara.jhg.ext.countryCodeToImage
import com.welsara.jhg.ext.loadImage


class GTopNavView@JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet){
    private val mBind: GTopNavViewBinding
    init {
        mBind = GTopNavViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var mOnClickListener: OnVCETopNavClickListener? = null

    override fun onDetachedFromWindow() {
        mOnClickListener = null
        super.onDetachedFromWindow()
    }
    /**
     * A null bean leaves every field showing its previous value.
     */
    fun setUserInfo(bean: RandomBean?) {
        bean?.let {
            mBind.apply {
                tvName.text = it.nickName
                ivHead.loadImage(it.headFileName)
                countryCodeToImage(ivCountry.context, it.country, ivCountry)
                tvCountry.text = it.country
            }
        }
    }

    /**
     * Only status 1 gets the unfollow background and the g_following text; any other value, 0 or
     * negative included, gets the followed style. The strings come from the application context.
     */
    fun setFollowStatus(status: Int) {
        //下发 1表示未关注，其他表示已关注
        if (status == 1) {
            mBind.run {
                tvFollow.setBackgroundResource(R.drawable.bg_user_unfollow_bg)
                tvFollow.text = GUtils.getApp().getString(R.string.g_following)
            }
        } else {
            mBind.run {
                tvFollow.setBackgroundResource(R.drawable.bg_user_follow_bg)
                tvFollow.text = GUtils.getApp().getString(R.string.g_followed)
            }
        }
    }

    /**
     * Returns the bound view itself, so listeners or changes the caller applies act on the visible
     * button.
     */
    fun getFollowView(): TextView {
        return mBind.tvFollow
    }

    fun getCloseView(): ImageView {
        return mBind.ivClose
    }

}
