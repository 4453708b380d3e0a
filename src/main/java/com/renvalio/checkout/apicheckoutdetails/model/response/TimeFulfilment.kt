/*
 * Serializable time window holding from and to as raw, unparsed strings.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class TimeFulfilment(
    val from: String,
    val to: String,
)
