/*
 * Serializable latitude and longitude pair; both are required, non-null doubles.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutGeolocation(
    val latitude: Double,
    val longitude: Double
)
