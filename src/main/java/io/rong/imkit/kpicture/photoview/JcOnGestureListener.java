/*
 * Package-private callback for raw gesture results: drag offsets, fling start point and
 * velocities, and scale factor with its focus point. Only classes in this package can implement or
 * call it.
 */
package io.rong.imkit.kpicture.photoview;

interface JcOnGestureListener {
    /**
     * 触摸并拖动
     *
     * @param dx 水平方向拖动距离
     * @param dy 垂直方向拖动距离
     */
    void onDrag(float dx, float dy);

    /**
     * 抛手势
     *
     * @param startX   开始位置X坐标
     * @param startY   开始位置Y坐标
     * @param velocityX 水平方向速率
     * @param velocityY 垂直方向速率
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);

    /**
     * 缩放手势
     *
     * @param scaleFactor 缩放因子
     * @param focusX      中心点X坐标
     * @param focusY      中心点Y坐标
     */
    void onScale(float scaleFactor, float focusX, float focusY);

}
