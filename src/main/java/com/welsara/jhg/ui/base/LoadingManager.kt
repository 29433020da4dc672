/*
 * Main-thread singleton that keeps one loading dialog open while a counter of pending requests
 * stays above zero. Each showLoading and hideLoading call is posted to the main looper, so the
 * counter and dialog state change in posting order. getLoadingCount and isShowing read that state
 * directly without posting. The dialog is held weakly, and isShowing needs both the flag and the
 * dialog's own isShowing.
 */
package com.welsara.jhg.ui.base

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.welsara.jhg.manager.VCActivityManager
import java.lang.ref.WeakReference
import kotlin.math.max

/**
 * 加载管理器，使用引用计数避免多个接口同时触发时的状态冲突
 */
object LoadingManager {
    private val mainHandler = Handler(Looper.getMainLooper())

    private var loadingCount = 0
    private var currentDialog: WeakReference<GLoadingDialog>? = null
    private var isDialogShowing = false

    /**
     * 显示加载框
     * @param activity 当前Activity，如果为null则使用VCActivityManager获取栈顶Activity
     */
    fun showLoading(activity: Activity? = null) {
        mainHandler.post {
            try {
                // Counted even when the dialog is already up, so two shows need two non-forced
                // hides before it closes.
                loadingCount++
                if (isDialogShowing && currentDialog?.get()?.isShowing == true) {
                    // 已经在显示，不需要重复创建
                    return@post
                }

                // 确定使用的Activity
                val targetActivity = activity ?: VCActivityManager.getTopActivity()
                if (targetActivity == null || targetActivity.isFinishing || targetActivity.isDestroyed) {
                    // Undo the increment, since no dialog was shown for this request; max keeps
                    // the count from going below zero.
                    loadingCount = max(0, loadingCount - 1) // Activity不可用，恢复计数
                    return@post
                }

                // 隐藏之前的dialog（如果有）
                currentDialog?.get()?.let {
                    // Any earlier dialog still on screen is closed, so only one is shown.
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }

                // 创建并显示新的dialog
                val dialog = GLoadingDialog.Builder(targetActivity)
                    .setShowMessage(false)
                    .create()

                currentDialog = WeakReference(dialog)
                dialog.show()
                isDialogShowing = true

            } catch (e: Exception) {
                e.printStackTrace()
                loadingCount = max(0, loadingCount - 1)
                isDialogShowing = false
            }
        }
    }

    /**
     * 隐藏加载框
     * @param force 是否强制关闭（用于特殊情况，如页面退出时）
     */
    fun hideLoading(force: Boolean = false) {
        mainHandler.post {
            try {
                if (!force) {
                    // Extra hides never drive the count negative: at 0 a hide keeps it at 0 and
                    // closes the dialog.
                    loadingCount = max(0, loadingCount - 1)
                    // 如果还有其他加载任务，不关闭dialog
                    if (loadingCount > 0) {
                        return@post
                    }
                }

                // 强制重置计数（用于页面退出等场景）
                if (force) {
                    // Forced hides skip the decrement and zero the count, closing the dialog
                    // whatever requests are pending.
                    loadingCount = 0
                }

                // 关闭dialog
                isDialogShowing = false
                currentDialog?.get()?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                currentDialog = null

            } catch (e: Exception) {
                e.printStackTrace()
                isDialogShowing = false
            }
        }
    }

    /**
     * 获取当前加载任务数量
     */
    fun getLoadingCount(): Int = loadingCount

    /**
     * 检查是否正在显示
     */
    fun isShowing(): Boolean {
        return isDialogShowing && currentDialog?.get()?.isShowing == true
    }
}
