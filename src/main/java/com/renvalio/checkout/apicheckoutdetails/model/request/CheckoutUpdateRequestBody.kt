package com.renvalio.checkout.apicheckoutdetails.model.request

import kotlinx.serialization.Serializable

/**
 * Property names follow the JSON Patch operation format.
 */
@Serializable
data class CheckoutUpdateRequestBody internal constructor(
    val op: String,
    val path: String,
    @Serializable(with = Serializer::class)
    val value: CheckoutUpdateRequestValue
)
