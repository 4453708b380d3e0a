/*
 * Answers runtime permission queries against the application context, comparing each platform
 * check with PERMISSION_GRANTED.
 */
package com.renvalio.utilities.permissions

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class PermissionsChecker @Inject constructor(private val application: Application) {

    /**
     * Accepts any permission string; no list of permissions is kept.
     */
    fun checkSelfPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True when either fine or coarse location is granted. Fine is checked first, so coarse is
     * only queried when fine is denied.
     */
    fun isLocationPermissionGranted(): Boolean {
        return hasFineLocationPermission() || hasCoarseLocationPermission()
    }

    private fun hasFineLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    private fun hasCoarseLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
        application,
        Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
}
