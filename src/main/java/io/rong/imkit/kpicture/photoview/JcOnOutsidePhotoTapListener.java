package io.rong.imkit.kpicture.photoview;

import android.widget.ImageView;

/**
 * 图片区域外的点击监听器
 */
public interface JcOnOutsidePhotoTapListener {

    /**
     * 点击图片区域外时回调
     *
     * @param imageView ImageView
     */
    void onOutsidePhotoTap(ImageView imageView);
}
