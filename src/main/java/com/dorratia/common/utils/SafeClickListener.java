/*
 * Drops clicks that TCommUtils.isFastDoubleClick() flags and passes the rest to the subclass's
 * onClickEvent.
 */
package com.dorratia.common.utils;

import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (TCommUtils.isFastDoubleClick()) {
            return;
        }

        onClickEvent(view);
    }

    abstract protected void onClickEvent(View v); //子类控制如何实现

}
