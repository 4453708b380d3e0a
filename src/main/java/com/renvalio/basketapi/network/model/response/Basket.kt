/*
 * Holds one basket response as Gson decodes it, with line items, offers and totals nested in
 * BasketSummary.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only createDate and restaurantSeoName are declared nullable, so callers must handle those two
 * being absent.
 */
data class Basket(
        @SerializedName("BasketId") val basketId: String,
        @SerializedName("CreateDate") val createDate: String?,
        @SerializedName("RestaurantSeoName") val restaurantSeoName: String?,
        @SerializedName("RestaurantId") val restaurantId: Long,
        @SerializedName("MenuGroupId") val menuGroupId: String,
        @SerializedName("ServiceType") val serviceType: String,
        @SerializedName("BasketSummary") val basketSummary: BasketSummary,
        @SerializedName("IsOrderable") val isOrderable: Boolean
)
