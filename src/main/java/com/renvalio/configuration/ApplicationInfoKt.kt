/*
 * Builds an ApplicationInfo from this Application's own package.
 */
@file:JvmName("ApplicationInfoKt")

package com.renvalio.configuration

import android.app.Application

fun Application.createApplicationInfo(): ApplicationInfo = object : ApplicationInfo {
    // Read once when the object is created, so the values below are a fixed snapshot that never
    // refreshes.
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    override val appId: String = packageName
    override val appVersionName: String = packageInfo.versionName
    override val appVersionCode: Int = packageInfo.versionCode
}
