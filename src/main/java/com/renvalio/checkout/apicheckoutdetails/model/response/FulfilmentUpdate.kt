/*
 * Serializable response model pairing a fulfilment time with a location that may be null.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FulfilmentUpdate(
    val time: Time,
    val location: CheckoutLocation?
)
