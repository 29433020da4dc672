/*
 * A fragment with no behaviour of its own: it inflates the GEmptyFragBinding layout as its content
 * and leaves view and data setup empty.
 */
package com.welsara.jhg.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welsara.jhg.databinding.GEmptyFragBinding
import com.welsara.jhg.ui.base.BaseVModel
import com.welsara.jhg.ui.base.GBaseFragment

class GCEmptyFragment:GBaseFragment() {
    override fun getBaseContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        GEmptyFragBinding.inflate(layoutInflater, container,false).root

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * An empty array, because this fragment declares no view models.
     */
    override fun getViewModels(): Array<BaseVModel<*>>  =
        arrayOf()
}
