/*
 * Wraps the fused location and settings APIs in suspend functions that return a Result instead of
 * throwing or using callbacks. One high-accuracy request is shared: assertLocationSettingsEnabled
 * checks the device settings against it, and getUserLocation subscribes with it and resumes on the
 * first fix or when location becomes unavailable. getUserLocation does no permission check of its
 * own; isLocationPermissionGranted is the separate check for that.
 */
package com.renvalio.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.renvalio.location.api.model.domain.Location
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.map
import com.renvalio.utilities.result.success
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class AndroidLocationWrapper @Inject constructor(
    private val context: Context
) {

    /**
     * Asks for an update every second, capped at five updates, though getUserLocation unsubscribes
     * after the first result it receives.
     */
    private val locationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setFastestInterval(TimeUnit.SECONDS.toMillis(1))
        .setInterval(TimeUnit.SECONDS.toMillis(1))
        .setNumUpdates(5)

    suspend fun assertLocationSettingsEnabled(): Result<Throwable, Unit> =
        suspendCancellableCoroutine {
            val client: SettingsClient = LocationServices.getSettingsClient(context)
            val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            client.checkLocationSettings(builder.build())
                .addOnCompleteListener { task ->
                    val result = try {
                        // getResult rethrows a failure such as an ApiException when the settings
                        // do not satisfy the request; the catch turns that, or any other
                        // throwable, into an error.
                        task.getResult(ApiException::class.java).success()
                    } catch (e: Throwable) {
                        e.error()
                    }
                    // The mapping drops the settings response, so success carries only Unit.
                    it.resume(result.map { })
                }
        }

    @SuppressLint("MissingPermission")
    suspend fun getUserLocation(): Result<Throwable, Location> = suspendCancellableCoroutine {

        val locationCallback = object : LocationCallback() {

            override fun onLocationAvailability(location: LocationAvailability) {

                // The isActive check avoids resuming twice, since a result or a cancellation may
                // already have completed the continuation.
                if (it.isActive && !location.isLocationAvailable) {
                    FusedLocationProviderClient(context).removeLocationUpdates(this)
                    it.resume(NotAvailable.error())
                }
            }

            override fun onLocationResult(location: LocationResult) {

                // Unsubscribes before the isActive check, so a result that arrives after
                // cancellation still stops further updates.
                FusedLocationProviderClient(context).removeLocationUpdates(this)

                if (it.isActive)
                    it.resume(
                        Location(location.lastLocation.latitude, location.lastLocation.longitude).success()
                    )
            }
        }

        FusedLocationProviderClient(context).apply {
            requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )
        }

        // If the caller's coroutine is cancelled before a fix arrives, the callback is removed so
        // updates do not keep running.
        it.invokeOnCancellation {

            FusedLocationProviderClient(context).apply {
                removeLocationUpdates(locationCallback)
            }
        }
    }

    /**
     * Only fine location counts; a grant of coarse location alone returns false.
     */
    fun isLocationPermissionGranted() =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
}
