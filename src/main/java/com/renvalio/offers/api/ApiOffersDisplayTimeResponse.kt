/*
 * Maps the display-time JSON object through Gson into one nullable list of ranges per weekday key
 * plus an Any key, and a field is null when its key is absent.
 */
package com.renvalio.offers.api

import com.google.gson.annotations.SerializedName

data class ApiOffersDisplayTimeResponse(
        @SerializedName("Any") val any: List<ApiOfferDisplayTimeRange>? = null,
        @SerializedName("Mon") val monday: List<ApiOfferDisplayTimeRange>? = null,
        @SerializedName("Tue") val tuesday: List<ApiOfferDisplayTimeRange>? = null,
        @SerializedName("Wed") val wednesday: List<ApiOfferDisplayTimeRange>? = null,
        @SerializedName("Thu") val thursday: List<ApiOfferDisplayTimeRange>? = null,
        @SerializedName("Fri") val friday: List<ApiOfferDisplayTimeRange>? = null,
        @SerializedName("Sat") val saturday: List<ApiOfferDisplayTimeRange>? = null,
        @SerializedName("Sun") val sunday: List<ApiOfferDisplayTimeRange>? = null
)
