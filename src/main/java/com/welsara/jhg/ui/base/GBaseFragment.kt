/*
 * Base of the module's fragments. The view comes from getBaseContentView; once it is created the
 * fragment runs initView, initData, initImmersionBar and registerPageState in that order. The
 * subscriptions registerPageState starts are jobs of mJobLinkedList, which onDestroyView cancels,
 * so a recreated view subscribes again.
 */
package com.welsara.jhg.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class GBaseFragment : BaseVModelFragment() {

    abstract fun getBaseContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getBaseContentView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initImmersionBar()
        registerPageState()
    }
}
