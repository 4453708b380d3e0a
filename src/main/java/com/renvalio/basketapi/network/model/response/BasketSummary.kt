/*
 * Summarises a basket's items, offers and charges as Gson decodes them; the raw product and deal
 * lists may be null, and public getters hide that.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class BasketSummary(
    @SerializedName("Products") private val _products: List<Product>?,
    @SerializedName("Adjustments") val adjustments: List<Adjustment>,
    @SerializedName("Deals") private val _deals: List<Deal>?,
    @SerializedName("CategoryOffers") val categoryOffers: List<CategoryOffer>,
    @SerializedName("RestaurantOffers") val restaurantOffers: List<RestaurantOffer>,
    @SerializedName("DeliveryCharge") val deliveryCharge: Double,
    @SerializedName("BasketTotals") val basketTotals: BasketTotals,
    @SerializedName("Prompts") val prompts: Prompts? = null
) {
    /**
     * An absent or null Products key yields an empty list, so callers can iterate directly.
     */
    val products: List<Product>
        get() = _products ?: emptyList()

    /**
     * Deals gets the same empty-list fallback.
     */
    val deals: List<Deal>
        get() = _deals ?: emptyList()
}
