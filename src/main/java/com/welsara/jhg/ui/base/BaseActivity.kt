/*
 * Base activity that adds shared behavior on top of AppCompatActivity. Once content is set, it
 * walks the view tree and mirrors ImageViews tagged "rtl_flip" when the layout is right-to-left.
 * onCreate can turn on edge-to-edge padding, then starts a lifecycle-bound loop that binds click
 * listeners for the ids from getClickViewIds to onViewClick. onResume and onPause switch the flag
 * that isAllowShowHelloDialog reads. onDestroy cancels every Job that subclasses put in
 * mJobLinkedList and dismisses any dialog still held. Subclasses customize it through the open
 * hooks and the IBaseView state methods.
 */
package com.welsara.jhg.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity, IBaseView {

    /**
     * Held weakly, so this field alone does not keep the Dialog reachable; hideLoadingDialog and
     * onDestroy both dismiss and clear it.
     */
    private var mDialogReference: WeakReference<Dialog>? = null

    /**
     * 存储页面销毁时需取消的任务
     */
    protected val mJobLinkedList by lazy { LinkedList<Job>() }

    /**
     * True only between onResume and onPause; it starts true, so it also reads true before the
     * first resume.
     */
    private var allowShowHelloDialog = true

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * FLAG_KEEP_SCREEN_ON affects only this window, and only while it is visible; passing false
     * removes it again.
     */
    fun keepScreenOn(enable: Boolean = true) {
        if (enable) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // 在decorView上触发翻转检测（可免于每个页面都手动在子View上调用）
        window.decorView.flipTaggedImageViews()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // Only the given view's subtree is walked; a null view skips the walk.
        view?.flipTaggedImageViews()
    }

    /**
     * 递归遍历所有ImageView，根据tag翻转
     */
    private fun View.flipTaggedImageViews() {
        // Depth-first: a ViewGroup recurses into every child, and an ImageView changes only when
        // tagged.
        when (this) {
            is ViewGroup -> {
                for (i in 0 until childCount) {
                    getChildAt(i).flipTaggedImageViews()
                }
            }

            is ImageView -> {
                // The tag is compared by equality, so only a tag equal to "rtl_flip" matches.
                // scaleX is set in both branches, so running the walk again after a direction
                // change puts an LTR image back to 1f.
                if (tag == "rtl_flip") {
                    val isRTL = this@BaseActivity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    if (isRTL) {
                        scaleX = -1f
                    } else {
                        scaleX = 1f
                    }
                }
            }
        }
    }

    /**
     * 设置亮色状态栏.
     *
     * @param light 图标颜色
     */
    fun setBaseStatusBarLightMode(light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = light  // 为true表示图标为深色
        }
    }

    /**
     * Activity是否是展示的页面
     *
     * @return true 当前页面处于前台
     */
    open fun isShowWindow() = false

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when a subclass opts in. Top padding is forced to 0 so content draws under the
        // status bar, while left, right and bottom bars are padded; for example, a 48px navigation
        // bar gives 48px bottom padding.
        if (openEdgeToEdge()) {
            enableEdgeToEdge()
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // 适配沉浸式状态栏以及全面屏的NavigationBar.
                v.setPadding(
                    systemBarsInsets.left,
                    0,
                    systemBarsInsets.right,
                    systemBarsInsets.bottom //适配沉浸式导航栏
                )
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }
        }
        // Ids are looked up on each RESUMED rather than here, so views that a subclass sets after
        // super.onCreate exist by then.
        initViewClickIds()
    }

    override fun onResume() {
        super.onResume()
        allowShowHelloDialog = true
    }

    override fun onPause() {
        super.onPause()
        allowShowHelloDialog = false
    }

    fun isAllowShowHelloDialog(): Boolean {
        return getAllowShowHelloDialog() && !isFinishing && !isDestroyed
    }

    open fun getAllowShowHelloDialog(): Boolean {
        return allowShowHelloDialog
    }


    /**
     * 状态栏与NavigationBar是否需要适配全面屏（沉浸式）
     */
    protected open fun openEdgeToEdge(): Boolean = false


    /**
     * 初始化View的点击事件
     */
    @SuppressLint("ResourceType")
    private fun initViewClickIds() {
        lifecycleScope.launch {
            // The block restarts each time the activity reaches RESUMED, so listeners are set
            // again on every resume. setOnClickListener replaces the earlier listener, so they do
            // not stack, and ids with no matching view are skipped.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow {
                    getClickViewIds().forEach { id ->
                        emit(id)
                    }
                }.collect { id ->
                    findViewById<View?>(id)?.setOnClickListener {
                        // Passes the captured id from getClickViewIds to the handler.
                        onViewClick(id)
                    }
                }
            }
        }
    }

    /**
     * 默认加载框（缓冲弹窗）
     *
     * @param msg 提示文本
     */
    override fun showLoadingDialog(msg: String, isCancel: Boolean) {
        // The request is ignored once the activity is finishing or destroyed, or while the dialog
        // already referenced is showing.
        if (isFinishing || isDestroyed) return
        if (mDialogReference?.get()?.isShowing() == true) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {

        }
    }

    /**
     * 隐藏加载框
     */
    override fun hideLoadingDialog() {
        // Dismisses the dialog if it is still reachable, then drops both the referent and the
        // field; calling it again with nothing held does nothing.
        mDialogReference?.let { ref ->
            ref.get()?.dismiss()
            ref.clear()
        }
        mDialogReference = null
    }

    /**
     * 点击事件的ViewId
     */
    @SuppressLint("ResourceType")
    override fun getClickViewIds(): IntArray = intArrayOf()

    /**
     * Does nothing by default; subclasses handle the ids they list in getClickViewIds here.
     */
    override fun onViewClick(id: Int) {}

    open fun onRetryBtnClick() {
    }

    override fun showContent() {
    }

    override fun showLoading() {
    }

    override fun showEmpty() {
    }

    override fun showFailure(message: String?) {

    }

    /**
     * 设置状态栏文字为白色
     */
    protected fun setStatusBarTextLight() {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
        }
    }

    /**
     * 设置状态栏文字为黑色
     */
    protected fun setStatusBarTextDark() {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
    }


    /**
     * Each job is cancelled, then the list is cleared. Reading the lazy list here creates it if no
     * subclass used it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理缓存任务
        mJobLinkedList.let {
            for (job in it) {
                job.cancel()
            }
            it.clear()
        }
        // 释放弹窗
        mDialogReference?.let { ref ->
            ref.get()?.dismiss()
            ref.clear()
        }
    }

}
