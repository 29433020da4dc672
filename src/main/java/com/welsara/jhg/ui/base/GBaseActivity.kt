/*
 * Base activity that sets the content view, then calls initView and initData in that order, and
 * can hide the soft keyboard on a single tap inside a root view. The content view comes from
 * getBaseContentView, or is inflated from getLayoutId when that throws. Tap handling needs both
 * setOnEmptyAreaClickListener, which creates the detector, and a non-null getRootView; every event
 * still reaches the normal dispatch.
 */
package com.welsara.jhg.ui.base

import android.os.Bundle
import android.view.GestureDetector
import android.view.GestureDetector.OnGestureListener
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import com.welsara.jhg.utils.KeyboardUtils

abstract class GBaseActivity : BaseVModelActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initView and initData, so both run with the layout already in place.
        setContentView(getGContentView())
        initView()
        initData()
    }
    /**
     * 布局id
     */
    abstract fun getLayoutId(): Int
    /**
     * 根布局
     */
    open fun getRootView(): View? = null
    private var gestureDetector: GestureDetector? = null

    //点击空白处收起键盘
    fun setOnEmptyAreaClickListener() {
        val onGestureListener: OnGestureListener = object : SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean { //点击空白位置 隐藏键盘
                KeyboardUtils.hideSoftInput(this@GBaseActivity)
                return true
            }
        }
        gestureDetector = GestureDetector(this, onGestureListener)
    }
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            val rootView = getRootView()
            if (rootView != null) {
                val location = IntArray(2)
                rootView.getLocationOnScreen(location)
                val x = ev.rawX.toInt()
                val y = ev.rawY.toInt()
                // The check uses raw screen coordinates with inclusive edges: a root at (0, 100)
                // sized 200x300 passes taps with x from 0 to 200 and y from 100 to 400.
                if (x >= location[0] && x <= location[0] + rootView.getWidth() && y >= location[1] && y <= location[1] + rootView.getHeight()) {
                    gestureDetector?.onTouchEvent(ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun getBaseContentView(): View

    fun getGContentView(): View {
        var contentView: View? = null
        try {
            contentView = getBaseContentView()
        } catch (throwable: Throwable) {
            getLayoutId()
            contentView = layoutInflater.inflate(getLayoutId(), null)
        }

        return contentView?: layoutInflater.inflate(getLayoutId(), null)
    }
}
