/*
 * The module's runtime-permission request. with(activity).permissions(list).request(callback)
 * asks the system for every permission of the list in one request, through the activity's result
 * registry, and reports the answer once; permissions already held are granted without asking.
 * The static helpers check grants, tell whether a denial can no longer be asked again, and open
 * the app's settings page.
 */
package com.welsara.jhg.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.welsara.jhg.permissions.permission.base.IPermission
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val activity: Activity) {

    private val permissions = mutableListOf<IPermission>()

    fun permissions(permissions: List<IPermission>) = apply { this.permissions += permissions }

    /** The activity must be a ComponentActivity, whose result registry carries the request. */
    fun request(callback: OnPermissionCallback) {
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(
            "g_permissions_" + requestSeq.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A cancelled request returns an empty map, which denies everything.
            val (granted, denied) = permissions.partition { result[it.permissionName] == true }
            callback.onResult(granted, denied)
        }
        launcher.launch(permissions.map { it.permissionName }.toTypedArray())
    }

    companion object {
        private val requestSeq = AtomicInteger()

        @JvmStatic
        fun with(activity: Activity) = XXPermissions(activity)

        @JvmStatic
        fun isGrantedPermissions(context: Context, permissions: List<IPermission>): Boolean =
            permissions.all { isGranted(context, it) }

        /** True when a denied permission may not be asked again: the system shows no rationale. */
        @JvmStatic
        fun isDoNotAskAgainPermissions(activity: Activity, permissions: List<IPermission>): Boolean =
            permissions.any {
                !isGranted(activity, it) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, it.permissionName)
            }

        /** Opens the app's details page in the system settings, where the permission is switched on. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permission: IPermission) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }

        private fun isGranted(context: Context, permission: IPermission) =
            ContextCompat.checkSelfPermission(context, permission.permissionName) == PackageManager.PERMISSION_GRANTED
    }
}
