/*
 * Gson model of one geocoding result: its address components and geometry, plus a partial-match
 * flag that is false unless set.
 */
package com.renvalio.location.api.model.api.google

import com.google.gson.annotations.SerializedName

data class ApiResult(@field:SerializedName("address_components") val addressComponents: List<ApiAddressComponent>,
                @field:SerializedName("geometry") val geometry: ApiGeometry,
                @field:SerializedName("partial_match") val partialMatch: Boolean = false)
