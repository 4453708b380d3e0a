/*
 * Map session figures that CheckoutMapTracker copies into Map events, where only source has no
 * default.
 */
package com.renvalio.checkout.ui.nativecheckout.tracking

data class MapTrackingData(
    val source: MapPositionSource,
    val interactions: Int = 0,
    val distanceMovedInMetres: Int = 0,
    val zoom: Double = 0.0,
    val error: String = "",
)
