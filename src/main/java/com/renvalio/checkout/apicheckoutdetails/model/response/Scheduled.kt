/*
 * Serializable time window: the start string is required, the end string may be null.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Scheduled(
    val from: String,
    val to: String?,
)
