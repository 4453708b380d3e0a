/*
 * Decodes one fee band; input lacking either field fails to decode.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.Serializable

@Serializable
class ApiDeliveryFeesBands(
    val minimumAmount: Int,
    val fee: Int,
)
