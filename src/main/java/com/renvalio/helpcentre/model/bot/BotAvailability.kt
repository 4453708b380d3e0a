/*
 * Gson model of bot availability; the last-update time stays an unparsed string.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class BotAvailability(
    @SerializedName("available") val isAvailable: Boolean,
    @SerializedName("lastUpdatedUtc") val dateString: String
)
