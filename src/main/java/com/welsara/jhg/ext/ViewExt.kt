/*
 * Helpers for views: string lookup, two kinds of click throttling, visibility shortcuts, and
 * showing a dialog fragment only when the top activity can still take a fragment transaction.
 */
package com.welsara.jhg.ext

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.dorratia.common.utils.GUtils
import com.welsara.jhg.manager.VCActivityManager
import com.welsara.jhg.ui.base.GBaseVMDialogFragment

/**
 * This value is shared by every caller of isNotFastClick, so a click in one place can block a
 * click in another within the interval.
 */
var lastClickTime: Long = 0

fun getGString(@StringRes resId: Int): String {
    return GUtils.getApp().getString(resId)
}

fun isNotFastClick(interval: Long = 300L, onClick: () -> Unit = {}): Boolean {
    val time = System.currentTimeMillis()
    // Zero means no click has happened yet. With an interval of 300 and a last click at 1000, a
    // click at 1250 is rejected and one at 1301 is accepted.
    if (lastClickTime != 0L && time - lastClickTime <= interval) return false
    lastClickTime = time
    onClick()
    return true
}

// The time of the last accepted click is kept in the view's tag
fun <T : View> T.clickNoRepeat(interval: Long = 500, action: (T) -> Unit) = apply {
    setOnClickListener {
        val nowTime = System.currentTimeMillis()
        // The view's tag holds the time of the last accepted press, and a press less than the
        // interval after it is ignored.
        if (tag != null && (tag as Long) != 0L && nowTime - (tag as Long) < interval) {
            return@setOnClickListener
        }
        // The time is stored only when the action runs, so rejected presses do not extend the
        // wait.
        tag = nowTime
        action(this)
    }
}

fun View.visible() { this.visibility = View.VISIBLE }
fun View.visible(show: Boolean) {this.visibility = if (show) View.VISIBLE else View.GONE}
fun View.invisible() { this.visibility = View.INVISIBLE }
fun View.visibleOrGone(flag: Boolean) { this.visibility = if (flag) View.VISIBLE else View.GONE }
fun View.visibleOrInvisible(flag: Boolean) { this.visibility = if (flag) View.VISIBLE else View.INVISIBLE }
fun View.gone() { this.visibility = View.GONE }
fun View.isVisible() = this.visibility == View.VISIBLE

/** 多次弹出dialog
 */
fun GBaseVMDialogFragment<*>.showVCEDialog(){
    // A null dialog means the fragment has not built its dialog yet. A dialog that exists but is
    // hidden is shown again, and one already showing is left alone.
    val dialog=this.dialog
    if(dialog==null){
        VCActivityManager.getTopActivity()?.let {
            if(it.isFinishing || it.isDestroyed){
                return
            }
            if(it !is FragmentActivity){
                return
            }
            // After the state is saved, a fragment commit throws an exception, so showing is
            // skipped instead.
            val isStateSaved = it.supportFragmentManager.isStateSaved
            if(isStateSaved){
                return
            }
            // Any exception from show is printed and swallowed, so this call never throws to its
            // caller.
            try { show(it); }
            catch (e: Exception) { e.printStackTrace(); null }
        }
    }else if(!dialog.isShowing){
        VCActivityManager.getTopActivity()?.let {
            if(it.isFinishing || it.isDestroyed){
                return
            }
            if(it !is FragmentActivity){
                return
            }
            val isStateSaved = it.supportFragmentManager.isStateSaved
            if(isStateSaved){
                return
            }
            try { show(it); }
            catch (e: Exception) { e.printStackTrace(); null }
        }
    }
}
