/*
 * Pairs an optional address with optional coordinates; either one may be null.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutLocation(
    val address: Address?,
    val geolocation: CheckoutGeolocation?
)
