/*
 * Describes a delivery time estimate decoded from the JSON keys RangeLower, RangeUpper and
 * Approximate.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the input decodes to null.
 */
@Serializable
data class ApiDeliveryEtaMinutes(
    @SerialName("RangeLower") val rangeLower: Int? = null,
    @SerialName("RangeUpper") val rangeUpper: Int? = null,
    @SerialName("Approximate") val approximate: Int? = null,
)
