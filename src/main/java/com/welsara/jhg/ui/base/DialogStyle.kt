/*
 * Dialog placement options; BaseVMDialogFragment passes its choice to GBaseDialogFragment.
 */
package com.welsara.jhg.ui.base

enum class DialogStyle {
    CENTER, // 居中
    BOTTOM, // 底部显示
    TOP,    // 顶部显示
    FILL,   // 填满
    CENTER_FIX, // 居中
}
