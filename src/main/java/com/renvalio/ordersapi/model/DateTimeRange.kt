/*
 * Carries a start and end time as plain strings, left unparsed here.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class DateTimeRange(
        @SerializedName("start")
        val start: String,
        @SerializedName("end")
        val end: String
)
