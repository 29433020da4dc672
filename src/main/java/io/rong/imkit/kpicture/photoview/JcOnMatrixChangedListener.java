package io.rong.imkit.kpicture.photoview;

import android.graphics.RectF;

/**
 * 用于监听图片矩阵发生改变
 */
public interface JcOnMatrixChangedListener {
    /**
     * 当图片矩阵发生改变时会回调
     *
     * @param rect 缩放和拖动后矩阵
     */
    void onMatrixChanged(RectF rect);
}
