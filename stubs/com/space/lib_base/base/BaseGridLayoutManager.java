/*
 * Stand-in for the outside base library's grid layout manager: a plain GridLayoutManager.
 */
package com.space.lib_base.base;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class BaseGridLayoutManager extends GridLayoutManager {

    public BaseGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
