/*
 * Serializable response holding an optional value that defaults to null.
 */
package com.renvalio.giftcards.network

import kotlinx.serialization.Serializable

@Serializable
data class RedemptionResponse(
    val value: Int? = null
)
