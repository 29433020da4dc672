/*
 * Callback for drags on a view, reporting the distance moved along each axis.
 */
package io.rong.imkit.kpicture.photoview;

/**
 * 用于监听拖放事件
 */
public interface JcOnViewDragListener {
    void onDrag(float dx, float dy);
}
