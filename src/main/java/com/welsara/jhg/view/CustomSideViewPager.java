/*
 * Extends ViewPager so that dragging more than a threshold distance past the first or last page
 * notifies a listener, while paging itself is left to ViewPager. dispatchTouchEvent stores the
 * down position before any child can consume the event, and onTouchEvent compares each later move
 * with it.
 */
package com.welsara.jhg.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomSideViewPager extends ViewPager {
    /**
     * Threshold in pixels from the down position; e.g. at 200, a drag from x 500 to x 290 (210 px
     * leftwards) while on the last page reaches onRightSide.
     */
    private int criticalValue = 200;
    private int startX;
    private onSideListener mOnSideListener;

    public void setOnSideListener(onSideListener onSideListener) {
        mOnSideListener = onSideListener;
    }

    public void setCriticalValue(int criticalValue) {
        this.criticalValue = criticalValue;
    }

    public CustomSideViewPager(Context context) {
        this(context, null);
    }

    public CustomSideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = (int) ev.getX();
        }
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Checked on every move event, so once past the threshold the listener is called again for
        // each further move.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //Swipe beyond the last page
            if (startX - ev.getX() > criticalValue) {
                if (getAdapter() != null) {
                    if (getCurrentItem() == getAdapter().getCount() - 1) {
                        if (mOnSideListener != null) {
                            mOnSideListener.onRightSide();
                        }
                    }
                }
            }
            //Swipe before the first page
            if (ev.getX() - startX > criticalValue) {
                if (getCurrentItem() == 0) {
                    if (mOnSideListener != null) {
                        mOnSideListener.onLeftSide();
                    }
                }
            }
        }
        return super.onTouchEvent(ev);
    }

    public interface onSideListener {
        void onRightSide();

        void onLeftSide();
    }
}
