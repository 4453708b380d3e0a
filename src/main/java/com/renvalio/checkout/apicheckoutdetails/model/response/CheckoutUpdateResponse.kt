/*
 * Models a checkout update reply with only fulfillability and issues; absent isFulfillable decodes
 * as false.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutUpdateResponse(
    val isFulfillable: Boolean = false,
    val issues: List<Issue>,
)
