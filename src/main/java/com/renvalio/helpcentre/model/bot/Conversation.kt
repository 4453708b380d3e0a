/*
 * Gson model of a conversation: its id, an expiry kept as a string, a stream URL and a token.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class Conversation(
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("expires_in") val expiresIn: String,
    @SerializedName("streamUrl") val streamUrl: String,
    @SerializedName("token") val token: String
)
