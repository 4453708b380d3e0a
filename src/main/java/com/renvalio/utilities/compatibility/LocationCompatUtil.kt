/*
 * Answers whether device location is switched on through a replaceable lambda; the injected
 * constructor reads the secure location-mode setting.
 */
package com.renvalio.utilities.compatibility

import android.app.Application
import android.provider.Settings
import javax.inject.Inject

class LocationCompatUtil(private val locationEnabled: () -> Boolean) {
    @Inject
    constructor(application: Application) : this({
        try {
            val locationMode =
                Settings.Secure.getInt(application.contentResolver, Settings.Secure.LOCATION_MODE)
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    })

    fun isLocationEnabled() = locationEnabled()
}
