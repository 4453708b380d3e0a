/*
 * Request body for redemption, serialized as a JSON object with a pin field.
 */
package com.renvalio.giftcards.network

import kotlinx.serialization.Serializable

@Serializable
data class RedemptionBody(
    val pin: String,
)
