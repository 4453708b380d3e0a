/*
 * Gson maps a service type and that service's opening times for each day from JSON.
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

data class RestaurantOpeningTimes(
  @SerializedName("ServiceType")
  val serviceType: String,
  @SerializedName("TimesPerDay")
  val timesPerDay: List<TimesPerDay>
)
