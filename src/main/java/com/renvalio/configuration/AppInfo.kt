/*
 * Bundles the app's package name, its version code and the device model into one value built from
 * an Application. parse looks up the app's own PackageInfo and lets any lookup failure reach the
 * caller.
 */
package com.renvalio.configuration

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

data class AppInfo(val packageName: String, val versionCode: Long, val buildModel: String) {

    companion object {
        private fun queryPackageInfo(packageManager: PackageManager, packageName: String): PackageInfo {
            return try {
                packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                throw e
            }
        }

        fun parse(application: Application): AppInfo {
            val packageName = application.packageName
            val packageManager = application.packageManager

            // The Int version code is widened to Long, and a null Build.MODEL becomes
            // "Unspecified".
            return AppInfo(
                packageName = packageName,
                versionCode = queryPackageInfo(packageManager, packageName).versionCode.toLong(),
                buildModel = Build.MODEL ?: "Unspecified")
        }
    }
}
