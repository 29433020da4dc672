/*
 * Checks and requests microphone and camera access for an activity, then reports the outcome
 * through a boolean callback. All work runs on the UI thread. If both permissions are already
 * held, the callback gets true at once. Otherwise XXPermissions asks for them, and its result
 * decides the callback. When anything is denied, a dialog offers to open the settings page, and
 * the callback gets false straight away.
 */
package com.welsara.jhg.ext

import android.app.Activity
import com.welsara.jhg.R
import com.welsara.jhg.dialog.GCommonDialog
import com.welsara.jhg.permissions.OnPermissionCallback
import com.welsara.jhg.permissions.XXPermissions
import com.welsara.jhg.permissions.permission.PermissionLists
import com.welsara.jhg.permissions.permission.base.IPermission

fun Activity.gcAudioPermission(onGranted: (b: Boolean) -> Unit) {
    val permissions = mutableListOf<IPermission>()
    // Both permissions go into one list, so a single missing one is enough to trigger a request
    // for the whole list.
    permissions.add(PermissionLists.getRecordAudioPermission())
    permissions.add(PermissionLists.getCameraPermission())
    runOnUiThread {
        when (XXPermissions.isGrantedPermissions(this, permissions)) {
            true -> {
                onGranted(true)
                return@runOnUiThread
            }

            else -> {
                XXPermissions.with(this)
                        .permissions(permissions)
                        .request(object : OnPermissionCallback {
                            override fun onResult(
                                    grantedList: List<IPermission>,
                                    deniedList: List<IPermission>
                            ) {
                                // An empty denied list means every requested permission was
                                // granted, for example when the user allowed both the microphone
                                // and the camera.
                                val allGranted: Boolean = deniedList.isEmpty()
                                if (!allGranted) {
                                    XXPermissions.isDoNotAskAgainPermissions(
                                            this@gcAudioPermission,
                                            deniedList
                                    )
                                    GCommonDialog.newInstance(
                                                    getGString(R.string.s_access_is_restricted),
                                                    getGString(R.string
                                                                    .s_access_is_restricted_a),
                                                    getGString(R.string.s_access_set),
                                                    getGString(R.string.s_access_set_a),
                                                    false,
                                                    true
                                            )
                                            .apply {
                                                onOkClick = {
                                                    // The settings page is opened with the record-audio
                                                    // permission alone as its target, whichever
                                                    // permission was denied.
                                                    XXPermissions.startPermissionActivity(
                                                            this@gcAudioPermission,
                                                            PermissionLists.getRecordAudioPermission()
                                                    )
                                                }
                                                onCancelClick = {}
                                            }
                                            .showVCEDialog()
                                    // False is reported as soon as the dialog is shown, without
                                    // waiting for the user to visit settings, so callers must ask
                                    // again later to see a change.
                                    onGranted(false)
                                    return
                                }
                                onGranted(true)
                                return@onResult
                            }
                        })
            }
        }
    }
}
