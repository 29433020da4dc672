/*
 * Shows a centered confirmation dialog. newInstance packs the title, message, button labels,
 * single-button mode and outside-touch cancel flag into an arguments Bundle. onCreate reads them
 * back, and onViewCreated applies them to the inflated binding. Keeping these values in arguments,
 * not constructor fields, lets them be read again when the fragment is recreated. The click
 * callbacks onOkClick and onCancelClick are plain properties outside the Bundle, so a recreated
 * instance needs them set again. Both buttons run their callback first and then dismiss.
 */
package com.welsara.jhg.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welsara.jhg.databinding.GCommonDialogBinding
import com.welsara.jhg.ui.base.BaseVModel
import com.welsara.jhg.ui.base.DialogStyle
import com.welsara.jhg.ui.base.GBaseVMDialogFragment

class GCommonDialog : GBaseVMDialogFragment<GCommonDialogBinding>(DialogStyle.CENTER) {

    /**
     * A null in any of these text fields means the matching view keeps the text its layout already
     * defines.
     */
    private var titleText: String? = null
    private var contentText: String? = null
    private var okButtonText: String? = null
    private var cancelButtonText: String? = null
    private var singleButton: Boolean = false
    /**
     * Drives both isCancelable in onCreate and touch-outside cancelling in onStart. It stays true
     * when the fragment has no arguments.
     */
    private var outsideCancelable: Boolean = true

    var onOkClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            titleText = bundle.getString(ARG_TITLE)
            contentText = bundle.getString(ARG_MESSAGE)
            outsideCancelable = bundle.getBoolean(ARG_OUTSIDE_CANCELABLE, true)
            okButtonText = bundle.getString(ARG_OK_TEXT)
            cancelButtonText = bundle.getString(ARG_CANCEL_TEXT)
            singleButton = bundle.getBoolean(ARG_SINGLE_BUTTON, false)
        }
        // With isCancelable false, the back button cannot dismiss the dialog either, so a
        // non-cancelable dialog closes only through its buttons.
        isCancelable = outsideCancelable
    }

    override fun getViewModels(): Array<BaseVModel<*>> {
        return arrayOf()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GCommonDialogBinding {
        return GCommonDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 标题
        binding.tvTilte.text = titleText ?: binding.tvTilte.text

        // 内容
        contentText?.let {
            binding.tvContent.text = it
        }

        // 底部按钮文字
        okButtonText?.let { binding.tvOk.text = it }
        cancelButtonText?.let { binding.tvCancel.text = it }

        // 隐藏取消按钮
        binding.tvCancel.visibility = if (singleButton) View.GONE else View.VISIBLE

        // 点击事件
        binding.tvOk.setOnClickListener {
            onOkClick?.invoke()
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            onCancelClick?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, after the base DialogFragment has built its Dialog, so the
        // outside-touch flag matches outsideCancelable.
        dialog?.setCanceledOnTouchOutside(outsideCancelable)
    }

   companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_OUTSIDE_CANCELABLE = "arg_outside_cancelable"
        private const val ARG_OK_TEXT = "arg_ok_text"
        private const val ARG_CANCEL_TEXT = "arg_cancel_text"
        private const val ARG_SINGLE_BUTTON = "arg_single_button"

        /**
         * Every parameter is optional. For example, newInstance(singleButton = true,
         * outsideCancelable = false) gives a dialog with only the OK button that neither back nor
         * an outside touch can dismiss.
         */
        fun newInstance(
            title: String? = null,
            message: String? = null,
            okText: String? = null,
            cancelText: String? = null,
            singleButton: Boolean = false,
            outsideCancelable: Boolean = true,
        ): GCommonDialog {
            val dialog = GCommonDialog()
            val bundle = Bundle().apply {
                // A null string is stored as null, and getString returns null for it, so omitted
                // texts stay null after the round trip.
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putBoolean(ARG_OUTSIDE_CANCELABLE, outsideCancelable)
                putString(ARG_OK_TEXT, okText)
                putString(ARG_CANCEL_TEXT, cancelText)
                putBoolean(ARG_SINGLE_BUTTON, singleButton)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
