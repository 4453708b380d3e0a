package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * One product of the order's basket as it was ordered.
 */
data class BasketInfoItem(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("unitPrice")
    val unitPrice: Double,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("mealParts")
    val mealParts: List<MealPart> = emptyList()
)
