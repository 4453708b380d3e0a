/*
 * Holds one Gson-mapped start/end pair, where either bound may be missing.
 */
package com.renvalio.offers.api

import com.google.gson.annotations.SerializedName

data class ApiOfferDisplayTimeRange(
        @SerializedName("Start") val start: String?,
        @SerializedName("End") val end: String?
)
