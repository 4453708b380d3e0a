/*
 * Exposes calculateDistanceMovedInMeters as a two-LatLng function value that returns whole meters,
 * forwarding arguments in order.
 */
package com.renvalio.checkout.ui.nativecheckout.model.vm

import com.google.android.gms.maps.model.LatLng
import com.renvalio.checkout.ui.nativecheckout.model.calculateDistanceMovedInMeters

object DistanceMovedFunction : (LatLng, LatLng) -> Int {
    override fun invoke(from: LatLng, to: LatLng) = calculateDistanceMovedInMeters(from, to)
}
