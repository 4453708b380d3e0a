/*
 * Gson maps the JSON keys "DayOfWeek" and "Times" onto a day string and its TimeRange list.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class PreorderEnabledTime(
    @SerializedName("DayOfWeek")
    val dayOfWeek: String,
    @SerializedName("Times")
    val times: List<TimeRange>
)
