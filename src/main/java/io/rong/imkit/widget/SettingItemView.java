/*
 * One row of a settings list.
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SettingItemView extends LinearLayout {

    public SettingItemView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor; passing attrs on lets the XML's LinearLayout
     * attributes, such as orientation, take effect.
     */
    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
