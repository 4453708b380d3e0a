/*
 * Holds the body of a bot card, covering hero, receipt and order fields, each nullable and
 * defaulting to null, and maps an order status to a color resource.
 */
package com.renvalio.helpcentre.model.bot

import android.text.TextUtils
import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.renvalio.helpcentre.R

/**
 * Several property names, such as subitle, itemList, factList and buttonsStyle, differ from their
 * JSON keys; the SerializedName values decide the mapping, so renaming a property leaves parsing
 * unchanged.
 */
data class AttachmentContent(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subitle: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("datePlaced") val datePlaced: String? = null,
    @SerializedName("restaurant") val restaurant: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("images") val images: List<AttachmentImage>? = null,
    @SerializedName("buttons") val buttons: List<AttachmentButton>? = null,
    @SerializedName("tax") val tax: String? = null,
    @SerializedName("total") val total: String? = null,
    @SerializedName("vat") val vat: String? = null,
    @SerializedName("items") val itemList: List<ReceiptItem>? = null,
    @SerializedName("facts") val factList: List<ReceiptFact>? = null,
    @SerializedName("buttonRenderStyle") val buttonsStyle: String? = null
) {

    companion object {

        /**
         * Returns a color resource id rather than a resolved color, so the caller resolves it
         * against its resources.
         */
        @ColorRes
        fun getColorForStatus(status: String): Int {
            return when {
                // Only the exact strings Canceled and Declined give the error color; every other
                // status, including Cancelled or canceled, gives the success color.
                !TextUtils.isEmpty(status) && ("Canceled" == status || "Declined" == status) -> R.color.text_color_error
                else -> R.color.text_color_success
            }
        }

    }
}
