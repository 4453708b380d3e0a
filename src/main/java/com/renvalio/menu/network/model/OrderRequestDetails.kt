/*
 * Holds the order time, day of week and service type as strings, each read from a capitalized JSON
 * key.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class OrderRequestDetails(
    @SerializedName("OrderedForTime")
    val orderedForTime: String,
    @SerializedName("DayOfWeek")
    val dayOfWeek: String,
    @SerializedName("ServiceType")
    val serviceType: String
)
