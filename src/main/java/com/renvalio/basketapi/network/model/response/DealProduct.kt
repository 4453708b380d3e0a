/*
 * Gson response model of one product inside a deal, with its quantity, total price, optional
 * variation, and optional modifier groups and removed ingredients.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.RemovedIngredient

/**
 * variation, modifierGroups and removedIngredients are nullable, so a null or absent JSON value
 * stays null rather than an empty list or string, and callers must check before use.
 */
data class DealProduct(
    @SerializedName("ProductId")
    val productId: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Variation")
    val variation: String?,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("TotalPrice")
    val totalPrice: Double,
    @SerializedName("ModifierGroups")
    val modifierGroups: List<ModifierGroup>?,
    @SerializedName("RemovedIngredients")
    val removedIngredients: List<RemovedIngredient>?
)
