/*
 * Shows a recharge button whose only behaviour is calling GIMManager.onClickRecharge().
 */
package com.welsara.jhg.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welsara.jhg.GIMManager
import com.welsara.jhg.databinding.GRechargeViewBinding
import com.welsara.jhg.ext.clickNoRepeat

class RechargeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)  : LinearLayout(context, attributeSet){
    private val mBind: GRechargeViewBinding
    init {
        mBind = GRechargeViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The handler is set once, during construction, through clickNoRepeat, and the call passes
        // no arguments.
        mBind.ivRe.clickNoRepeat {
            GIMManager.onClickRecharge()
        }
    }
}
