/*
 * Tests GGKCDialogFragment, which toggles camera and microphone states. The first constructor
 * callback receives the camera state and the second the microphone state. The test stores the
 * camera state and builds each report in the microphone callback, so each report shows both
 * states. Three taps give four reports: the first, both off, comes before any tap, and each later
 * report follows a tap that flipped one state. Afterwards each icon shows its button's final
 * state.
 */
package com.welsara.jhg.dialog

import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.welsara.jhg.R
import com.welsara.jhg.TestHost
import com.welsara.jhg.ext.lastClickTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 18: the camera/mic dialog. */
@RunWith(RobolectricTestRunner::class)
class GGKCDialogFragmentTest {

    @Test
    fun eachTapFlipsOneStateAndReportsBoth() {
        TestHost.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var ca: Boolean? = null
        val reports = mutableListOf<String>()
        // The report reads ca as set by the first callback, so it is only right if the camera
        // callback runs before the microphone one.
        val dialog = GGKCDialogFragment({ ca = it }, { reports += "ca=$ca mic=$it" })
        dialog.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val tap = { id: Int ->
            lastClickTime = 0 // the taps are further apart than the fast-click interval
            dialog.requireView().findViewById<ImageView>(id)!!.performClick()
        }
        tap(R.id.iv_ca)
        tap(R.id.iv_mic)
        tap(R.id.iv_ca)
        assertEquals(listOf("ca=false mic=false", "ca=true mic=false", "ca=true mic=true", "ca=false mic=true"), reports)
        val icon = { id: Int -> shadowOf(dialog.requireView().findViewById<ImageView>(id)!!.drawable).createdFromResId }
        // The camera, toggled twice, ends off and shows ic_close; the microphone, toggled once,
        // ends on and shows ic_open.
        assertEquals(listOf(R.mipmap.ic_close, R.mipmap.ic_open), listOf(icon(R.id.iv_ca), icon(R.id.iv_mic)))
    }
}
