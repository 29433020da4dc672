package io.rong.imkit.kpicture.photoview;

/**
 * 用于监听比例改变
 */
public interface JcOnScaleChangedListener {
    /**
     * 当发生改变，回调此方法
     *
     * @param scaleFactor 缩放因子
     * @param focusX      当前图片的焦点X
     * @param focusY      当前图片的焦点Y
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
