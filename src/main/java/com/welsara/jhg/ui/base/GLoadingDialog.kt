/*
 * Loading dialog whose Builder collects cancel options, then creates a dialog with the
 * dialog_loading layout and the LoadingDialogStyle theme. Cancel on back defaults to off and
 * cancel on outside touch to on. The window dim is set to zero, so the screen behind stays
 * undimmed.
 */
package com.welsara.jhg.ui.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.welsara.jhg.R

class GLoadingDialog : Dialog {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    class Builder(private val context: Context) {
        private var message: String? = null
        private var isShowMessage = false
        private var isCancelable = false
        private var isCancelOutside = true
        // Each setter returns the builder, so calls can be chained before create.
        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setShowMessage(isShowMessage: Boolean): Builder {
            this.isShowMessage = isShowMessage
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun setCancelOutside(isCancelOutside: Boolean): Builder {
            this.isCancelOutside = isCancelOutside
            return this
        }

        fun create(): GLoadingDialog {
            val inflater = LayoutInflater.from(context)
            val v: View = inflater.inflate(R.layout.dialog_loading, null)
            val loadingDialog = GLoadingDialog(context, R.style.LoadingDialogStyle)
            loadingDialog.setContentView(v)
            // Dialog.setCancelable governs the back key, while setCanceledOnTouchOutside below
            // governs taps outside the window.
            loadingDialog.setCancelable(isCancelable)
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside)
            loadingDialog.window?.setDimAmount(0f)
            return loadingDialog
        }
    }


}
