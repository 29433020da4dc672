/*
 * Tests LoadingManager's counted dialog. showLoading raises a count and shows a GLoadingDialog on
 * the top activity, and hideLoading lowers it. The dialog closes when the count reaches zero, and
 * force clears the count in one step. The second test checks that requests with loading, started
 * through BaseNetworkManager or a view model, give back their count when cancelled, destroyed or
 * cleared. It also checks that the manager keeps serving after cancelAllRequests.
 */
package com.welsara.jhg.ui.base

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welsara.jhg.TestHost
import com.welsara.jhg.manager.BaseNetworkManager
import com.welsara.jhg.viewmodel.GInfoViewModel
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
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
    /**
     * Runs what is queued on the main looper; the count and dialog checks below follow it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The pending count paired with whether the dialog is showing.
     */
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
        // A third hide after the count is already zero leaves it at zero, not below.
        LoadingManager.hideLoading()
        LoadingManager.hideLoading()
        idle()
        assertEquals(0 to false, state())
        assertFalse(dialog.isShowing)

        LoadingManager.showLoading(activity)
        LoadingManager.showLoading(activity)
        // force drops both pending shows at once.
        LoadingManager.hideLoading(force = true)
        idle()
        assertEquals(0 to false, state())

        // A finished activity gets no dialog, and its show is not counted.
        activity.finish()
        LoadingManager.showLoading(activity)
        idle()
        assertEquals(0 to false, state())
    }

    @Test
    fun cancelledRequestsCloseTheirLoadingAndTheManagerKeepsServing() {
        TestHost.start()
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // A flow that never emits or ends, so its request stays pending until it is cancelled.
        val pending = { flow<Int> { awaitCancellation() } }
        // Requests run on IO threads, so cancellation ends them a moment later.
        val closed = { TestHost.idleUntil { state() == 0 to false } }
        var failures = 0
        // Exposes the request call through an anonymous subclass; the error callback counts
        // failures, which must stay zero.
        val manager = object : BaseNetworkManager() {
            fun load(block: () -> Flow<Int>, done: (Int) -> Unit = {}) =
                executeFlowRequestWithCallback(true, false, block, done) { _, _ -> failures++ }
        }
        manager.load(pending)
        idle()
        assertEquals(1 to true, state())
        // Cancelling must release the pending request's loading.
        manager.cancelAllRequests()
        closed()
        var result = 0
        // After cancelAllRequests the manager still serves: a one-value flow delivers 5 and closes
        // its loading.
        manager.load({ flowOf(5) }) { result = it }
        TestHost.idleUntil { result == 5 }
        closed()
        assertEquals(0, failures)
        manager.load(pending)
        idle()
        // onDestroy also releases a pending request's loading.
        manager.onDestroy()
        closed()

        // View models cleared while their requests with loading are pending.
        val store = ViewModelStore()
        val vm = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[GInfoViewModel::class.java]
        // videoCallWithAnchorID starts a request in a view model that is cleared below.
        vm.videoCallWithAnchorID("10001")
        val states = object : BaseVModel<Int>() { fun load() = executeFlowRequest(flowRequest = pending) }
        store.put("states", states)
        states.load()
        // Clearing the store clears both view models while their requests are still pending.
        store.clear()
        idle() // their loading shows
        closed()
    }
}
