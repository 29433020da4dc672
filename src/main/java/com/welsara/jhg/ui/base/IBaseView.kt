/*
 * Contract for screens that switch between content, loading, empty and failure states, route
 * clicks by view id, and show a loading dialog.
 */
package com.welsara.jhg.ui.base

interface IBaseView {

    fun showContent()

    fun showLoading()

    fun showEmpty()

    fun showFailure(message: String?)

    /**
     * 待点击控件的集合
     */
    fun getClickViewIds(): IntArray

    /**
     * 点击控件的事件回调
     */
    fun onViewClick(id: Int)

    fun showLoadingDialog(msg: String = "", isCancel: Boolean = false)

    fun hideLoadingDialog()
}
