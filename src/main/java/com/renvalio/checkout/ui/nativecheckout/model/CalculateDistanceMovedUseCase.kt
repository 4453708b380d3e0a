/*
 * Returns the metres between two map coordinates using the platform distance calculation,
 * truncating toward zero, so 12.9 m becomes 12.
 */
package com.renvalio.checkout.ui.nativecheckout.model

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun calculateDistanceMovedInMeters(initialLocation: LatLng, finalLocation: LatLng): Int {
    val result = FloatArray(1)

    Location.distanceBetween(
        initialLocation.latitude,
        initialLocation.longitude,
        finalLocation.latitude,
        finalLocation.longitude,
        result
    )

    return result[0].toInt()
}
