/*
 * The runtime permissions the module asks for.
 */
package com.welsara.jhg.permissions.permission

import android.Manifest
import com.welsara.jhg.permissions.permission.base.IPermission

object PermissionLists {
    @JvmStatic
    fun getRecordAudioPermission(): IPermission = AndroidPermission(Manifest.permission.RECORD_AUDIO)

    @JvmStatic
    fun getCameraPermission(): IPermission = AndroidPermission(Manifest.permission.CAMERA)

    /**
     * Equality and hashing come from the permission name, so two calls of one getter give equal
     * values although each builds a new object.
     */
    private data class AndroidPermission(override val permissionName: String) : IPermission
}
