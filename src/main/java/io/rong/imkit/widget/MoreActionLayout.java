/*
 * Holds the input panel's more-actions row.
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MoreActionLayout extends LinearLayout {

    public MoreActionLayout(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this constructor; forwarding attrs lets orientation, padding and other
     * LinearLayout attributes in the layout take effect.
     */
    public MoreActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
