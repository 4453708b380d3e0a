/*
 * Serializable pairing of a fulfilment time with a checkout location; both fields are required.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Fulfilment(
    val time: Time,
    val location: CheckoutLocation
)
