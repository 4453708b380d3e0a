package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

/**
 * The same details as OrderRequestDetails, for the dish showcase request.
 */
data class DishesOrderRequestDetails(
    @SerializedName("OrderedForTime") val orderedForTime: String,
    @SerializedName("DayOfWeek") val dayOfWeek: String,
    @SerializedName("ServiceType") val serviceType: String
)
