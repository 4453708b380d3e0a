/*
 * Holds one image URL from a card's images list; url may be null.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

class AttachmentImage(
    @SerializedName("url") val url: String? = null
)
