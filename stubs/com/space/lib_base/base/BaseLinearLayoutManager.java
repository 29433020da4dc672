/*
 * Stand-in for the outside base library's linear layout manager: a plain vertical
 * LinearLayoutManager.
 */
package com.space.lib_base.base;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class BaseLinearLayoutManager extends LinearLayoutManager {

    public BaseLinearLayoutManager(Context context) {
        super(context);
    }
}
