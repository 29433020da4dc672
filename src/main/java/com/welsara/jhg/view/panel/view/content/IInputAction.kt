/*
 * The content container's input: the EditText named by edit_view, and a 1x1 hidden EditText the
 * container keeps at its bottom.
 */
package com.welsara.jhg.view.panel.view.content

import android.widget.EditText

interface IInputAction {
    val inputView: EditText?

    val fullScreenPixelInputView: EditText
}
