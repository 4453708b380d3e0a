package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * One line of the basket summary. A main item holds its sub-items in items; every line may carry
 * accessories. price is the line total, unitPrice the price of one.
 */
data class BasketSummaryItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("unitPrice")
    val unitPrice: Double,
    @SerializedName("price")
    val price: Double,
    @SerializedName("items")
    val items: List<BasketSummaryItem> = emptyList(),
    @SerializedName("accessories")
    val accessories: List<MealAccessory> = emptyList()
) {
    val itemLineName: String
        get() = name
}
