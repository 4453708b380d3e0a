/*
 * Gson model of an estimate range read from the JSON RangeLower and RangeUpper integers.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiDeliveryEtaMinutes(
    @SerializedName("RangeLower") val rangeLower: Int,
    @SerializedName("RangeUpper") val rangeUpper: Int
)
