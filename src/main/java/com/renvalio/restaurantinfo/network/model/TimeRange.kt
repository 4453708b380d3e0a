/*
 * Gson maps the local start and end of one opening window, kept as unparsed strings.
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

data class TimeRange(
  @SerializedName("FromLocalTime")
  val fromLocalTime: String,
  @SerializedName("ToLocalTime")
  val toLocalTime: String
)
