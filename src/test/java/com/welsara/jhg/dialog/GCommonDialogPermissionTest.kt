/*
 * Tests GCommonDialog and the microphone and camera permission flow that offers it. A fresh
 * FragmentActivity is built for each test, and dialogs are found among that activity's fragments
 * once a main-looper idle has committed the transaction. Robolectric does not answer permission
 * requests itself. So the permission tests read the shadow's last request and pass a result to
 * onRequestPermissionsResult by hand, granting in the shadow application where the next check must
 * see the permissions held. A refusal must give false and offer a dialog whose OK opens the app's
 * settings page.
 */
package com.welsara.jhg.dialog

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsara.jhg.R
import com.welsara.jhg.TestHost
import com.welsara.jhg.ext.gcAudioPermission
import com.welsara.jhg.ext.showVCEDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 17: the confirm dialog, and the microphone/camera permission flow that offers it. */
@RunWith(RobolectricTestRunner::class)
class GCommonDialogPermissionTest {
    /**
     * Set in setUp for each test, so no test sees another test's fragments.
     */
    private lateinit var activity: FragmentActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null both when no GCommonDialog is attached and when more than one is.
     */
    private fun shownDialog() = activity.supportFragmentManager.fragments.filterIsInstance<GCommonDialog>().singleOrNull()

    /**
     * requireView throws until the dialog's view exists, so this is only used after idle().
     */
    private fun GCommonDialog.text(id: Int) = requireView().findViewById<TextView>(id)!!

    @Before
    fun setUp() {
        TestHost.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun confirmDialogShowsItsTextsAndRunsTheTappedButtonThenCloses() {
        val taps = mutableListOf<String>()
        // The four strings are, in order, the title, the message, the OK label and the cancel
        // label.
        GCommonDialog.newInstance("Title", "Message", "Yes", "No").apply {
            onOkClick = { taps += "ok" }
            onCancelClick = { taps += "cancel" }
        }.showVCEDialog()
        // Showing commits a fragment transaction that runs only when the main looper is idled.
        idle()
        val dialog = shownDialog()!!
        assertEquals(listOf("Title", "Message", "Yes", "No"),
            listOf(R.id.tv_tilte, R.id.tvContent, R.id.tv_ok, R.id.tv_cancel).map { dialog.text(it).text.toString() })
        // Tapping cancel runs only onCancelClick, and the dialog is gone after the next idle.
        dialog.text(R.id.tv_cancel).performClick()
        idle()
        assertEquals(listOf("cancel"), taps)
        assertNull(shownDialog())

        // With singleButton the cancel button is GONE, not merely INVISIBLE.
        GCommonDialog.newInstance(singleButton = true).showVCEDialog()
        idle()
        assertEquals(View.GONE, shownDialog()!!.text(R.id.tv_cancel).visibility)
    }

    @Test
    fun heldOrGrantedPermissionsGiveTrue() {
        val results = mutableListOf<Boolean>()
        // With nothing held yet, the first call requests RECORD_AUDIO and CAMERA in that order.
        activity.gcAudioPermission { results += it }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(RECORD_AUDIO, CAMERA), request.requestedPermissions.toList())
        // The grant goes to the shadow application so that the second call sees both permissions
        // as already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO, CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        activity.gcAudioPermission { results += it }
        idle()
        // Each of the two calls reported true, and neither offered the settings dialog.
        assertEquals(listOf(true, true), results)
        assertNull(shownDialog())
    }

    @Test
    fun refusalOffersTheSettingsPageAndGivesFalse() {
        var result: Boolean? = null
        activity.gcAudioPermission { result = it }
        val request = shadowOf(activity).lastRequestedPermission
        // One denied permission out of the two is enough for false and for the restricted-access
        // dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED))
        idle()
        assertEquals(false, result)
        val dialog = shownDialog()!!
        assertEquals(activity.getString(R.string.s_access_is_restricted), dialog.text(R.id.tv_tilte).text.toString())
        // OK opens the application-details settings page for this package.
        dialog.text(R.id.tv_ok).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
    }
}
