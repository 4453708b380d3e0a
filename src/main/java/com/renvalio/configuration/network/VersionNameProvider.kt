package com.renvalio.configuration.network

import android.app.Application

/**
 * The app's version name, for the User-Agent header and the experiments request. Read from the
 * package manager on each call; an unknown package gives "unknown".
 */
open class VersionNameProvider(private val application: Application) {

    open fun getVersionName(): String = try {
        application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: UNKNOWN
    } catch (e: Exception) {
        UNKNOWN
    }

    private companion object {
        const val UNKNOWN = "unknown"
    }
}
