package io.rong.imkit.kpicture.photoview;

import android.widget.ImageView;

/**
 * 点击监听器，接收位置坐标
 */
public interface JcOnPhotoTapListener {

    /**
     * 按比例返回点击位置
     *
     * @param imageView ImageView
     * @param x         位置在0x1范围
     * @param y         位置在0x1范围
     */
    void onPhotoTap(ImageView imageView, float x, float y);
}
