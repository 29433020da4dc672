/*
 * Result of one permission request: the requested permissions split into granted and denied.
 */
package com.welsara.jhg.permissions

import com.welsara.jhg.permissions.permission.base.IPermission

interface OnPermissionCallback {
    fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>)
}
