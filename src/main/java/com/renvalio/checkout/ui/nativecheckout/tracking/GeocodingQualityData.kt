/*
 * Two integer scores, defaulting to 0, that CheckoutMapTracker joins into a geocoding-quality
 * label.
 */
package com.renvalio.checkout.ui.nativecheckout.tracking

data class GeocodingQualityData(
    val accuracy: Int = 0,
    val matchScore: Int = 0,
)
