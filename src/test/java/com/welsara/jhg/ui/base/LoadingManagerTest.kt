package com.welsara.jhg.ui.base

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.welsara.jhg.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 19: one loading dialog on the top activity, open while any request with loading is pending. */
@RunWith(RobolectricTestRunner::class)
class LoadingManagerTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun state() = LoadingManager.getLoadingCount() to LoadingManager.isShowing()

    @Test
    fun dialogStaysOpenUntilTheLastPendingRequestEnds() {
        TestHost.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LoadingManager.showLoading()
        LoadingManager.showLoading()
        idle()
        assertEquals(2 to true, state())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is GLoadingDialog)
        LoadingManager.hideLoading()
        idle()
        assertEquals(1 to true, state())
        LoadingManager.hideLoading()
        LoadingManager.hideLoading()
        idle()
        assertEquals(0 to false, state())
        assertFalse(dialog.isShowing)

        LoadingManager.showLoading(activity)
        LoadingManager.showLoading(activity)
        LoadingManager.hideLoading(force = true)
        idle()
        assertEquals(0 to false, state())

        activity.finish()
        LoadingManager.showLoading(activity)
        idle()
        assertEquals(0 to false, state())
    }
}
