/*
 * Shows a centered dialog with two on/off toggles, iv_ca and iv_mic, whose states live in isCa and
 * isMic. The base class routes clicks on the ids from getClickViewIds to onViewClick, which flips
 * one flag and calls initView. initView redraws both icons from the flags and passes both current
 * states to caCall and micCall, so every tap notifies both callbacks.
 */
package com.welsara.jhg.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welsara.jhg.R
import com.welsara.jhg.databinding.GDialogKcFragmentBinding
import com.welsara.jhg.ext.isNotFastClick
import com.welsara.jhg.ui.base.BaseVModel
import com.welsara.jhg.ui.base.DialogStyle
import com.welsara.jhg.ui.base.GBaseVMDialogFragment

class GGKCDialogFragment(private val caCall: (Boolean) -> Unit,private val micCall:(Boolean)->Unit  ) :
    GBaseVMDialogFragment<GDialogKcFragmentBinding>(DialogStyle.CENTER) {

    /**
     * Both flags start false, which shows ic_close.
     */
    private  var isCa: Boolean = false
    private  var isMic: Boolean = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GDialogKcFragmentBinding {
        return GDialogKcFragmentBinding.inflate(inflater,container,false)
    }

    override fun getViewModels(): Array<BaseVModel<*>> {
       return arrayOf()
    }


    fun initView(){
        if(isMic)
            binding.ivMic.setImageResource(R.mipmap.ic_open)
        else
            binding.ivMic.setImageResource(R.mipmap.ic_close)

        if(isCa)
            binding.ivCa.setImageResource(R.mipmap.ic_open)
        else
            binding.ivCa.setImageResource(R.mipmap.ic_close)

        caCall.invoke(isCa)
        micCall.invoke(isMic)
    }

    override fun getClickViewIds(): IntArray {
        return intArrayOf(R.id.iv_ca, R.id.iv_mic)
    }

    override fun onViewClick(id: Int) {
        // A toggle happens only inside isNotFastClick, so a click it filters out changes neither
        // the flag nor the icon.
        isNotFastClick {
            when (id) {
                R.id.iv_ca -> {
                    isCa = !isCa
                    initView()
                }

                R.id.iv_mic -> {
                    isMic = !isMic
                    initView()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling initView once the view exists reports the initial false states to both callbacks once.
        initView()
    }

}
