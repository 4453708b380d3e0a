/*
 * Gson model for one receipt line in which every field defaults to null, so JSON keys that are
 * absent stay null.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

/**
 * The button property maps to the JSON key tap, not button.
 */
data class ReceiptItem(@SerializedName("title") val title: String? = null,
                       @SerializedName("text") val text: String? = null,
                       @SerializedName("subtitle") val subtitle: String? = null,
                       @SerializedName("quantity") val quantity: String? = null,
                       @SerializedName("price") val price: String? = null,
                       @SerializedName("image") val image: AttachmentImage? = null,
                       @SerializedName("tap") val button: AttachmentButton? = null)
