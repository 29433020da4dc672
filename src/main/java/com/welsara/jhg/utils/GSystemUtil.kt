/*
 * The app's version code and name and the device's Android id, read through the app context.
 */
package com.welsara.jhg.utils

import android.annotation.SuppressLint
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat
import com.dorratia.common.utils.GUtils

object GSystemUtil {

    private fun packageInfo() = GUtils.getApp().let { it.packageManager.getPackageInfo(it.packageName, 0) }

    fun getVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo())

    fun getVersionName(): String = packageInfo().versionName ?: ""

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String =
        Settings.Secure.getString(GUtils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
