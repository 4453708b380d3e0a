/*
 * Serializable restaurant reference holding its id and an availability id, both required.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Restaurant(
    val id: String,
    val availabilityId: String,
)
