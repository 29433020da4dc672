/*
 * Shows one picture of the preview pager.
 */
package io.rong.imkit.kpicture.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Adds nothing to AppCompatImageView; its two constructors serve creation from code and inflation
 * with XML attributes.
 */
public class JcPhotoView extends AppCompatImageView {

    public JcPhotoView(Context context) {
        super(context);
    }

    public JcPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
