package com.renvalio.checkout.apicheckoutdetails.model.request

import com.renvalio.checkout.apicheckoutdetails.model.response.CheckoutLocation
import com.renvalio.checkout.apicheckoutdetails.model.response.Time

import kotlinx.serialization.Serializable

/**
 * Serializer chooses this only when "time" is present and "firstName" is absent. Location may
 * be null.
 */
@Serializable
data class CheckoutUpdateRequestFulfilment(
    val time: Time,
    val location: CheckoutLocation?,
) : CheckoutUpdateRequestValue()
