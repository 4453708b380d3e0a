/*
 * Gson model of a channel account: its id and display name.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class ChannelAccount(@SerializedName("id") val id: String, @SerializedName("name") val name: String)
