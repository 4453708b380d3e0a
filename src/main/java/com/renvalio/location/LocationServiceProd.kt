/*
 * Asks the wrapper for the user's location only after two checks pass in order: permission first,
 * then location settings. The first failing check's Throwable is returned as the error, so a
 * settings problem is reported only when permission is already granted.
 */
package com.renvalio.location

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.location.api.model.domain.Location
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject

class LocationServiceProd @Inject constructor(
    private val androidLocationWrapper: AndroidLocationWrapper,
    private val preferences: RenvaLioPreferences
) : LocationService {

    override suspend fun getUserLocation(): Result<Throwable, Location> {
        androidLocationWrapper.isLocationPermissionGranted().let { granted ->
            val permissionStatus = if (granted) {
                Unit.success()
            } else {
                // The stored denied flag lets LocationServiceErrors choose between a rationale and
                // a new request.
                NoPermission(preferences.locationPermissionDenied).error()
            }
            if (permissionStatus is Result.Error) {
                return permissionStatus.value.error()
            }
            // This call is reached only after permission has been granted.
            val locationStatus = androidLocationWrapper.assertLocationSettingsEnabled()
            if (locationStatus is Result.Error) {
                return locationStatus.value.error()
            }
        }
        return androidLocationWrapper.getUserLocation()
    }
}
