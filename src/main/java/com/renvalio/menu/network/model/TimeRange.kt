/*
 * Holds one opening window as start and end local-time strings, left unparsed.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class TimeRange(
    @SerializedName("FromLocalTime") val fromLocalTime: String,
    @SerializedName("ToLocalTime") val toLocalTime: String
)
