package io.rong.imkit.kpicture.photoview;

import android.view.View;

/**
 * 视图点击监听器
 */
public interface JcOnViewTapListener {

    /**
     * 按比例返回点击位置
     *
     * @param view View
     * @param x    位置在0x1范围
     * @param y    位置在0x1范围
     */
    void onViewTap(View view, float x, float y);
}
