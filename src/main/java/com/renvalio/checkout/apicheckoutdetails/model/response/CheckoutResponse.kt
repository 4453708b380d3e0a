/*
 * Models full checkout details: restaurant, service type, customer, fulfilment and issues.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

/**
 * When isFulfillable is absent, it decodes as false; every other field is required.
 */
@Serializable
data class CheckoutResponse(
    val restaurant: Restaurant,
    val serviceType: String,
    val customer: Customer,
    val fulfilment: Fulfilment,
    val isFulfillable: Boolean = false,
    val issues: List<Issue>,
)
