/*
 * Deserialized batch of Message activities with an optional watermark string.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class MessageSet(@SerializedName("activities") val activities: List<Message>,
                      @SerializedName("watermark") val watermark: String?)
