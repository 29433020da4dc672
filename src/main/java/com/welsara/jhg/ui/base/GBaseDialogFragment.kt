/*
 * Base class for view-binding dialog fragments that position, size, animate and dim their window
 * according to a DialogStyle chosen at construction. The binding is created in onCreateView and
 * released in onDestroyView. Window layout is applied in onStart, once the dialog exists, and a
 * dim amount from setDimAmount is already applied in onCreateDialog. Subclasses handle clicks by
 * returning ids from getClickViewIds and receiving taps in onViewClick; the listeners are wired
 * each time the fragment resumes. Jobs kept in mJobLinkedList are cancelled in onDestroy, and show
 * removes any fragment already added under the same tag before showing.
 */
package com.welsara.jhg.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.welsara.jhg.R
import io.rong.imkit.kpicture.tools.ScreenUtils
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 点击事件使用getClickViewIds()和onViewClick(Int)
 */
abstract class GBaseDialogFragment<VB : ViewBinding>(
        var dialogStyle: DialogStyle = DialogStyle.CENTER
) : DialogFragment(), IBaseView {
    /**
     * Resolved once, on first read: the fragment's tag if set, otherwise the simple class name.
     * Later tag changes are not reflected.
     */
    val mDefaultTag: String by lazy { tag ?: this::class.java.simpleName }
    private var mDialogReference: WeakReference<Dialog>? = null
    private var _binding: VB? = null
    /**
     * Subclasses add jobs here; onDestroy cancels every one and empties the list.
     */
    protected val mJobLinkedList: LinkedList<Job> by lazy { LinkedList() }
    /**
     * Null leaves the theme's default dim untouched. A set value is clamped, so 1.5 becomes 1 and
     * -0.2 becomes 0.
     */
    private var customDimAmount: Float? = null
    /**
     * Takes effect only if called before onCreateDialog or onStart, because those are the only
     * places the value is read.
     */
    fun setDimAmount(amount: Float) {
        customDimAmount = amount.coerceIn(0f, 1f)
    }
    fun setTransparentDim() {
        setDimAmount(0f)
    }


    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    protected val binding: VB
        get() {
            return _binding!!
        }

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, but the coroutine it starts rewires listeners on every
        // resume.
        initViewClickIds()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        customDimAmount?.let { amount ->
            d.window?.attributes?.let { lp ->
                lp.dimAmount = amount
                // Assigning the attributes back to the window is what notifies it of the new dim;
                // changing lp alone does not.
                d.window?.attributes = lp
            }
        }
        return d
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    private fun initViewClickIds() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this block when the fragment drops below RESUMED and
            // restarts it on the next resume, so listeners attach to whatever view exists then. An
            // id missing from the view, or a null view, is skipped silently.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow { getClickViewIds().forEach { emit(it) } }.collect { id ->
                    view?.findViewById<View>(id)?.setOnClickListener { onViewClick(id) }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun showLoadingDialog(msg: String, isCancel: Boolean) {
        // Does nothing while the host activity is finishing or destroyed; requireActivity itself
        // throws if the fragment is detached.
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            // A loading dialog that is still showing is left in place rather than replaced.
            if (mDialogReference?.get()?.isShowing == true) return

            lifecycleScope.launch(Dispatchers.Main) {
            }
        }
    }
    override fun onStart() {
        super.onStart()

        // 根据 dialogStyle 设置不同的样式
        when (dialogStyle) {
            DialogStyle.CENTER -> {
                dialog?.window?.apply {
                    setWindowAnimations(R.style.DialogCenterScaleAnimation)
                    setBackgroundDrawableResource(android.R.color.transparent)
                    val params = attributes
                    params.gravity = Gravity.CENTER
                    // 原始宽度计算
                        val fullWidth = resources.displayMetrics.widthPixels
                        // 104 multiplied by the screen density, rounded to the nearest pixel. At
                        // density 3 that is 312.5, truncated to 312, so a 1080-pixel-wide display
                        // gives a width of 768.
                        val offset = (104 * ScreenUtils.getScreenDensity() + 0.5f).toInt()
                        val calculatedWidth = fullWidth - offset
                        params.width = calculatedWidth

                    // The dim is set on the same params object so the single attributes write
                    // below applies both layout and dim.
                    customDimAmount?.let { params.dimAmount = it }
                    attributes = params
                }
            }

            DialogStyle.BOTTOM -> {
                dialog?.window?.apply {
                    setWindowAnimations(R.style.DialogBottomSlideAnimation)
                    setBackgroundDrawableResource(android.R.color.transparent)
                    val params = attributes
                    params.gravity = Gravity.BOTTOM
                    params.width = resources.displayMetrics.widthPixels
                    customDimAmount?.let { params.dimAmount = it }
                    attributes = params
                }
            }

            DialogStyle.TOP -> {
                dialog?.window?.apply {
                    // Not touch-modal lets touches outside the dialog reach the windows behind it.
                    // Not focusable keeps key input with the underlying window, so the screen
                    // stays usable while this top dialog shows.
                    addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                    addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    setWindowAnimations(R.style.HelloDialogAnimation)
                    setBackgroundDrawableResource(android.R.color.transparent)
                    val params = attributes
                    params.gravity = Gravity.TOP
                    params.width = resources.displayMetrics.widthPixels
                    customDimAmount?.let { params.dimAmount = it }
                    attributes = params
                }
            }

            // Only background and gravity change; width and height keep whatever the theme gave
            // the window.
            DialogStyle.FILL -> {
                dialog?.window?.apply {
                    setBackgroundDrawableResource(android.R.color.transparent)
                    val params = attributes
                    params.gravity = Gravity.TOP
                    customDimAmount?.let { params.dimAmount = it }
                    attributes = params
                }
            }

            DialogStyle.CENTER_FIX -> {
                dialog?.window?.apply {
                    setBackgroundDrawableResource(android.R.color.transparent)
                    val params = attributes
                    params.gravity = Gravity.CENTER
                    // Stretches the window to the full display width and height in pixels.
                    params.width = resources.displayMetrics.widthPixels
                    params.height = resources.displayMetrics.heightPixels  // 添加高度设置
                    customDimAmount?.let { params.dimAmount = it }
                    attributes = params
                }
            }

            else -> { /* 其他样式暂不处理 */
            }
        }

        // 统一处理外部点击逻辑
        if (!canceledOutside()) {
            // Blocks the back key as well as outside taps from cancelling the dialog.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }
    }


    /**
     * Checked on every onStart; returning false makes the dialog non-cancellable.
     */
    open fun canceledOutside(): Boolean = true // 子类可重写此方法

    override fun hideLoadingDialog() {
        // Dismisses the referenced dialog if it is still alive, then drops the reference so the
        // isShowing check in showLoadingDialog finds nothing.
        mDialogReference?.also {
            it.get()?.dismiss()
            it.clear()
            mDialogReference = null
        }
    }

    override fun getClickViewIds(): IntArray {
        return intArrayOf()
    }

    override fun onViewClick(id: Int) {}

    open fun onRetryBtnClick() {}

    override fun showContent() {}

    override fun showLoading() {}

    override fun showEmpty() {}

    override fun showFailure(message: String?) {}

    override fun onDestroy() {
        super.onDestroy()
        // Ties subclass work to the fragment's whole lifetime rather than to its view.
        mJobLinkedList.forEach {
            it.cancel()
        }
        mJobLinkedList.clear()
        mDialogReference?.also {
            // Dismisses a loading dialog that is still on screen so it does not outlive the
            // fragment.
            it.get()?.dismiss()
            it.clear()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Cleared before super because the fragment can outlive its view, and the binding must not
        // keep the old view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val fragment = manager.findFragmentByTag(tag)

        if (fragment != null) {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.remove(fragment)
            // Allowing state loss lets the removal commit even after the host has saved its state,
            // at the cost of the removal not being restored.
            ft.commitAllowingStateLoss()
        }
        try {
            // show commits a transaction, which throws IllegalStateException once state is saved.
            // The exception is caught and printed, so in that case the dialog simply does not
            // appear.
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
    protected open fun setStatusBarTextLight() {
        // Acts on the host activity's window, not this dialog's, so it changes the status bar
        // behind the dialog.
        WindowCompat.getInsetsController(requireActivity().window,requireActivity().window.decorView).apply {
            isAppearanceLightStatusBars = true // 黑色文字
        }
    }
    protected open fun setStatusBarTextDark() {
        WindowCompat.getInsetsController(requireActivity().window,requireActivity().window.decorView).apply {
            isAppearanceLightStatusBars = false // 白色文字
        }
    }
}
