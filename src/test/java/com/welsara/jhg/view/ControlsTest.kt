/*
 * Touch tests for three custom views. The views get a size from layout or from an activity, and
 * synthetic events go through dispatchTouchEvent. The main looper's clock is moved forward so that
 * animations finish. The slide-to-unlock view unlocks only past a threshold and only once until
 * reset. The trail view reports a band each time a point enters a different band, then the
 * release. The side pager reports swipes past its first or last page.
 */
package com.welsara.jhg.view

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 20: the slide-to-unlock control, the three-band trail view and the side-swipe pager. */
@RunWith(RobolectricTestRunner::class)
class ControlsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A single-pointer MotionEvent at time 0, with the given action and point.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float) =
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /**
     * Down at the first x, a move to each later x and up at the last, all at height y.
     */
    private fun drag(v: View, y: Float, vararg xs: Float) {
        touch(v, MotionEvent.ACTION_DOWN, xs[0], y)
        for (x in xs.drop(1)) touch(v, MotionEvent.ACTION_MOVE, x, y)
        touch(v, MotionEvent.ACTION_UP, xs.last(), y)
    }

    /**
     * One simulated second, long enough for the thumb's slide-back animation to finish.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test fun slideToUnlockUnlocksOnlyNearTheEndAndAfterReset() {
        // 300x100: thumb radius 40 starting at x 50; release counts from thumb x 210 (= 290 - 2 * 40).
        val view = SlideToUnlockView(app).apply { layout(0, 0, 300, 100) }
        var unlocks = 0
        view.setOnUnlockListener { unlocks++ }
        assertFalse(touch(view, MotionEvent.ACTION_DOWN, 200f, 50f)) // down outside the thumb
        // Released at 209, one short of the 210 threshold, so there is no unlock.
        drag(view, 50f, 50f, 209f)
        assertEquals(0, unlocks)
        settle() // thumb slides back to the start
        drag(view, 50f, 50f, 210f)
        assertEquals(1, unlocks)
        drag(view, 50f, 250f, 50f, 250f) // ignored while unlocked
        assertEquals(1, unlocks)
        view.reset()
        settle()
        // A drag past the view's right edge still unlocks.
        drag(view, 50f, 50f, 400f)
        assertEquals(2, unlocks)
        view.reset()
        settle()
        drag(view, 50f, 50f, 100f) // released short: the thumb starts sliding back
        touch(view, MotionEvent.ACTION_DOWN, 100f, 50f) // and is grabbed again mid-slide
        settle()
        // The grabbed thumb, released at 270, passes the threshold and unlocks.
        touch(view, MotionEvent.ACTION_MOVE, 270f, 50f)
        touch(view, MotionEvent.ACTION_UP, 270f, 50f)
        assertEquals(3, unlocks)
    }

    @Test fun slideTrailReportsTheBandOfEachPoint() {
        // A height of 900 gives bands split at 600 and 300: 600 and below the bottom is low, 300
        // to 599 is medium, under 300 is high.
        val view = SlideTrailView(app).apply { layout(0, 0, 300, 900) }
        val log = mutableListOf<Any>()
        view.setOnAreaChangedListener(object : SlideTrailView.OnAreaChangedListener {
            override fun onAreaChanged(area: SlideTrailView.AreaType) { log += area }
            override fun onActionUp() { log += "up" }
        })
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 800f, MotionEvent.ACTION_MOVE to 599f,
                MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 299f))
            touch(view, action, 10f, y)
        val (low, medium, high) = SlideTrailView.AreaType.values()
        // A band is logged each time a point lands in a different band from the last, including
        // the final point of the release, before "up".
        assertEquals(listOf(low, medium, low, medium, high, "up"), log)
    }

    @Test fun sidePagerReportsSwipesPastTheFirstAndLastPage() {
        val pager = CustomSideViewPager(app)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int) = View(app).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        // Three pages in a 1000 by 500 pager.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(pager, ViewGroup.LayoutParams(1000, 500))
        shadowOf(Looper.getMainLooper()).idle() // pages are made once the pager is attached and laid out
        val log = mutableListOf<String>()
        pager.setOnSideListener(object : CustomSideViewPager.onSideListener {
            override fun onRightSide() { log += "right" }
            override fun onLeftSide() { log += "left" }
        })
        pager.setCurrentItem(2, false)
        drag(pager, 250f, 500f, 310f) // 190 px: under the threshold
        // 210 px leftwards on the last page is over the threshold and reports right.
        drag(pager, 250f, 500f, 290f)
        drag(pager, 250f, 290f, 500f) // rightwards on the last page
        pager.setCurrentItem(0, false)
        // 210 px rightwards on the first page reports left; the shorter drags in the same
        // directions and the swipes back into range report nothing.
        drag(pager, 250f, 290f, 500f)
        drag(pager, 250f, 500f, 290f) // leftwards on the first page
        assertEquals(listOf("right", "left"), log)
    }
}
