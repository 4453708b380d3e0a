/*
 * Decodes a product from the JSON keys StrProductId, Price and FullName.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three keys are required, since no property has a default.
 */
@Serializable
data class ApiProduct(
    @SerialName("StrProductId") val productId: String,
    @SerialName("Price") val price: Long,
    @SerialName("FullName") val fullName: String,
)
