package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

/**
 * The restaurant's delivery time estimate, in minutes.
 */
data class Eta(
    @SerializedName("LowerBoundMinutes") val lowerBoundMinutes: Double,
    @SerializedName("UpperBoundMinutes") val upperBoundMinutes: Double
)
