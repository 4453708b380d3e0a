/*
 * Serializable response model for a checkout issue, identified by its code.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

/**
 * Decoding fills absent spend fields with zero and an absent currency with an empty string.
 */
@Serializable
data class Issue(
    val code: String,
    val additionalSpendRequired: Int = 0,
    val currency: String = "",
    val minimumOrderValue: Int = 0
)
