/*
 * Holds one attachment of a bot message as Gson reads it from JSON, with the card body nested in
 * AttachmentContent.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class Attachment(
    @SerializedName("contentType") val contentType: String,
    @SerializedName("contentUrl") val contentUrl: String,
    @SerializedName("content") val content: AttachmentContent,
    @SerializedName("name") val name: String,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String
)
