/*
 * Gson maps one weekday name to the list of opening time ranges for that day.
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

data class TimesPerDay(
  @SerializedName("DayOfWeek")
  val dayOfWeek: String,
  @SerializedName("Times")
  val times: List<TimeRange>
)
