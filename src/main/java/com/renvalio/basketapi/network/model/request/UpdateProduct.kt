/*
 * Holds one product line update, keyed by basketProductId, with quantity, modifier group choices
 * and removed ingredients.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.RemovedIngredient

/**
 * Both lists are non-nullable Kotlin types, so a caller passes an empty list when nothing applies.
 */
data class UpdateProduct(
    @SerializedName("Date")
    val date: String,
    @SerializedName("BasketProductId")
    val basketProductId: String,
    @SerializedName("Quantity")
    val quantity: Quantity,
    @SerializedName("ModifierGroups")
    val modifierGroups: List<ModifierGroup>,
    @SerializedName("RemovedIngredients")
    val removedIngredients: List<RemovedIngredient>
)
