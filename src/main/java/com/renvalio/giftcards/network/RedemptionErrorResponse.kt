/*
 * Shape of a redemption error body; all fields default to null, so absent keys still decode.
 */
package com.renvalio.giftcards.network

import kotlinx.serialization.Serializable

@Serializable
internal data class RedemptionErrorResponse(
    val code: Int? = null,
    val codeText: String? = null,
    val exceptionMessage: String? = null,
    val stackTrace: String? = null,
)
