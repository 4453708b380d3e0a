/*
 * Holds one offer notification that Gson parses from camelCase JSON keys; description,
 * restaurantId and title are nullable, so those keys may be missing or null.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class OfferNotification(
    @SerializedName("campaignId")
    val campaignId: String,
    @SerializedName("consumerSegment")
    val consumerSegment: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("offerType")
    val offerType: String,
    @SerializedName("restaurantId")
    val restaurantId: String?,
    @SerializedName("title")
    val title: String?
)
