/*
 * Holds a delivery estimate as optional lower and upper range bounds plus an approximate figure,
 * read from capitalized JSON keys.
 */
package com.renvalio.serp.screen.model.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryEtaMinutes(
    @SerialName("RangeLower") val rangeLower: Int? = null,
    @SerialName("RangeUpper") val rangeUpper: Int? = null,
    @SerialName("Approximate") val approximate: Int? = null
)
