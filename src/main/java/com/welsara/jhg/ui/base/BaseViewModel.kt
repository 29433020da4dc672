/*
 * ViewModel base whose handleGlobalErrorCodes shows msg as a toast for codes 9998 and 9999 and
 * ignores every other code.
 */
package com.welsara.jhg.ui.base

import androidx.lifecycle.ViewModel
import com.dorratia.common.utils.MConstants
import com.welsara.jhg.ext.showToast

open class BaseViewModel : ViewModel() {
    fun handleGlobalErrorCodes(code: Int, msg: String) {
        when (code) {
            MConstants.NETWORK_ERROR -> {
                showToast(msg)
            }
            MConstants.NOT_DATA -> {
                showToast(msg)
            }
        }
    }
}
