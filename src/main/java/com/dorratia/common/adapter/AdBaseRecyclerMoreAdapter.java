/*
 * Generic RecyclerView adapter base that keeps items of type T in one list and offers mutators
 * that first change that list and then tell RecyclerView what changed. Subclasses supply view
 * holders and binding, reading items from mDatas; getItemCount reports its size. Some mutators
 * send precise insert/remove notices so RecyclerView can animate, while others call
 * notifyDataSetChanged and rebind everything. Each mutator changes the list before notifying, so
 * the count RecyclerView reads back already matches.
 */
package com.dorratia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public abstract class AdBaseRecyclerMoreAdapter<T> extends RecyclerView.Adapter {
    /**
     * Backing list for every mutator and for getItemCount; the list constructor keeps the caller's
     * own list object, so outside changes to it show here without any notification.
     */
    protected List<T> mDatas;
    protected Context mContext;
    protected LayoutInflater inflater;


    /**
     * Starts with an empty list; the inflater is fetched once from the context's layout inflater
     * service for subclasses to use.
     */
    public AdBaseRecyclerMoreAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public AdBaseRecyclerMoreAdapter(Context context, List<T> datas) {
        // A null list is replaced with an empty one, so the mutators can rely on mDatas being
        // non-null.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        mContext = context;
        mDatas = datas;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public AdBaseRecyclerMoreAdapter(Context context, T[] datas) {
        mContext = context;
        mDatas = new ArrayList<>();
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Array elements are copied into a fresh list, so the caller's array is not the backing
        // store.
        Collections.addAll(mDatas, datas);
    }

    public int getDataSize() {
        return mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, returning 0 so RecyclerView shows nothing.
        return getDatas() == null ? 0 : getDatas().size();
    }

    /**
     * 更新数组
     *
     * @param items
     */
    public void updateItems(List<T> items) {
        // Replaces the contents in place rather than swapping the list reference, then forces a
        // full rebind. items is copied first, since it may be this adapter's own list.
        List<T> newItems = new ArrayList<>(items);
        mDatas.clear();
        mDatas.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        // Always inserts at the head, so existing items shift down by one.
        mDatas.add(0, item);
        notifyItemInserted(0);
    }

    public void addItem(T item, int index) {
        // Indexes past the end are clamped to an append; with 3 items, index 10 becomes 3 and the
        // item goes last.
        index = Math.min(index, mDatas.size());
        mDatas.add(index, item);
        notifyItemInserted(index);
    }

    public void addItems(List<T> items) {
        // The old size is read before adding, so the notice starts at the first new item; with 5
        // items and 3 added, it reports positions 5 to 7.
        int startPos = mDatas.size();
        mDatas.addAll(items);
        notifyItemRangeInserted(startPos, items.size());
    }

    public void addTopItems(List<T> items) {
        // New items are placed ahead of the existing ones, keeping their order, and the notice
        // covers positions 0 up to items.size() minus 1.
        mDatas.addAll(0, items);
        notifyItemRangeInserted(0, items.size());
    }

    public void insertedEndItem(T item) {
        // Appends like addEndItem, but sends a single insert notice so only the new row animates.
        int startPos = mDatas.size();
        mDatas.add(item);
        notifyItemInserted(startPos);
    }

    public void addEndItem(T item) {
        // Same append as insertedEndItem, but triggers a full rebind instead of an insert notice.
        mDatas.add(item);
        notifyDataSetChanged();
    }

    public void removeInsertedItem(int position) {
        // Positions past the last item are ignored; with 3 items, position 3 returns without
        // change.
        if (position > mDatas.size() - 1)
            return;
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 删除
     *
     * @param position
     */
    public void removeItem(int position) {
        // Same bounds check as removeInsertedItem, but a full rebind follows instead of a remove
        // animation.
        if (position > mDatas.size() - 1)
            return;
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        int loc = 0;
        // Matches by reference (==), not equals, and checks every element, so each slot holding
        // that same object is removed through the iterator.
        for (ListIterator<T> it = mDatas.listIterator(); it.hasNext(); loc++) {
            T t = it.next();
            if (t == item) {
                it.remove();
                notifyItemRemoved(loc--);
            }
        }
    }

    public void removeAllItems() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
