/*
 * Request entry adding a product: date, product id and quantity, plus optional modifier groups and
 * removed ingredients, each mapped to its capitalized JSON key by SerializedName.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.RemovedIngredient

data class AddProduct(
    @SerializedName("Date")
    val date: String,
    @SerializedName("ProductId")
    val productId: String,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("ModifierGroups")
    val modifierGroups: List<ModifierGroup>?,
    @SerializedName("RemovedIngredients")
    val removedIngredients: List<RemovedIngredient>?
)
