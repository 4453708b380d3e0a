/*
 * Holds one deal decoded from JSON, where only Description must be present.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiDeal(
    @SerialName("Description") val description: String,
    @SerialName("DiscountPercent") val discountPercent: Double? = null,
    @SerialName("QualifyingPrice") val qualifyingPrice: Double? = null,
    @SerialName("OfferType") val offerType: String? = null,
)
