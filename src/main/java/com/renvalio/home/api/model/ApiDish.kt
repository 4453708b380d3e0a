/*
 * Gson model of a dish, where restaurantId is numeric, itemId and parentItemId stay strings, and
 * price is a Double.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiDish(
    @SerializedName("RestaurantId") val restaurantId: Long,
    @SerializedName("ItemId") val itemId: String,
    @SerializedName("ParentItemId") val parentItemId: String,
    @SerializedName("Price") val price: Double,
    @SerializedName("Name") val name: String,
    @SerializedName("ImageUrl") val imageUrl: String,
)
