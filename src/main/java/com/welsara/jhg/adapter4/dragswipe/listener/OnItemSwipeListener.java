/*
 * Declares the callbacks for swiping an item of a RecyclerView: a start event, a moving event that
 * carries a Canvas, the x and y offsets and whether the touch is still active, a swiped event with
 * its direction, and an end event.
 */
package com.welsara.jhg.adapter4.dragswipe.listener;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only onItemSwipeStart accepts a null ViewHolder, so implementations must handle that case there;
 * the other three callbacks always take a non-null one.
 */
public interface OnItemSwipeListener {

    /**
     * 滑动开始
     *
     * @param viewHolder ViewHolder
     * @param pos position
     */
    void onItemSwipeStart(@Nullable RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 滑动结束
     *
     * @param viewHolder ViewHolder
     * @param pos position
     */
    void onItemSwipeEnd(@NonNull RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 滑动监听
     *
     * @param viewHolder ViewHolder
     * @param pos position
     * @param direction 滑动方向
     */
    void onItemSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int pos, int direction);

    /**
     * 触摸滑动监听
     *
     * @param canvas Canvas
     * @param viewHolder ViewHolder
     * @param dX float
     * @param dY float
     * @param isCurrentlyActive boolean
     */
    void onItemSwipeMoving(@NonNull Canvas canvas, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
