package com.welsara.jhg.adapter4.dragswipe.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc  : 数据拖拽监听接口
 * </pre>
 */
public interface OnItemDragListener {
    /**
     * 开始拖拽
     *
     * @param viewHolder  ViewHolder
     * @param pos position
     */
    void onItemDragStart(@Nullable RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 正在拖拽中
     *
     * @param startViewHolder  起始位置ViewHolder
     * @param startPos startPos
     * @param targetViewHolder 目标位置ViewHolder
     * @param targetPos targetPos
     */
    void onItemDragMoving(@NonNull RecyclerView.ViewHolder startViewHolder, int startPos, @NonNull RecyclerView.ViewHolder targetViewHolder, int targetPos);

    /**
     * 拖拽结束
     *
     * @param viewHolder ViewHolder
     * @param pos position
     */
    void onItemDragEnd(@NonNull RecyclerView.ViewHolder viewHolder, int pos);
}
