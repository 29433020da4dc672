/*
 * One runtime permission, by its Android manifest name.
 */
package com.welsara.jhg.permissions.permission.base

interface IPermission {
    val permissionName: String
}
