/*
 * Decodes delivery fee data, matching JSON keys to property names, with optional fee bands.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.Serializable

/**
 * Input without minimumOrderValue fails to decode, because it has no default.
 */
@Serializable
class ApiDeliveryFees(
    val restaurantId: String? = null,
    val minimumOrderValue: Int,
    val bands: List<ApiDeliveryFeesBands>? = null,
)
