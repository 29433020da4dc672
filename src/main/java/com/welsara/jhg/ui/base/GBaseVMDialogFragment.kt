/*
 * Dialog fragment base that prints and swallows exceptions from showing and dismisses while
 * allowing state loss. The activity-based show first removes this fragment from the activity's
 * manager. It then shows the fragment under mDefaultTag only while VCActivityManager reports the
 * activity active, and returns the manager either way.
 */
package com.welsara.jhg.ui.base

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.welsara.jhg.manager.VCActivityManager

abstract class GBaseVMDialogFragment<VB : ViewBinding>(style: DialogStyle = DialogStyle.CENTER) : BaseVMDialogFragment<VB>(style) {

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    open fun show(activity: FragmentActivity): FragmentManager {
        val manager = activity.supportFragmentManager
        try {
            // Removal comes first so an earlier attachment of this fragment is cleared before it
            // is shown again.
            removePreFragment(manager)
            if (VCActivityManager.isActivityActive(activity)) {
                super.show(manager, mDefaultTag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return manager
    }

    private fun removePreFragment(manager: FragmentManager) {
        try {
            val trans = manager.beginTransaction()
            trans.remove(this)
            trans.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
