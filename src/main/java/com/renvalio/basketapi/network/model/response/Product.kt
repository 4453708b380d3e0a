/*
 * Describes one product line in a basket response, read by Gson and keyed by the capitalised names
 * in its annotations.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.RemovedIngredient

/**
 * Only Variation, ModifierGroups and RemovedIngredients are nullable, but Gson fills fields
 * reflectively, so a missing key leaves the other properties null too.
 */
data class Product(

@field:SerializedName("BasketProductIds") val basketProductIds: List<String>,
@field:SerializedName("ProductId") val productId: String,
@field:SerializedName("Name") val name: String,
@field:SerializedName("Variation") val variation: String?,
@field:SerializedName("Quantity") val quantity: Int,
@field:SerializedName("TotalPrice") val totalPrice: Double,
@field:SerializedName("CategoryId") val categoryId: String,
@field:SerializedName("ModifierGroups") val modifierGroups: List<ModifierGroup>?,
@field:SerializedName("RemovedIngredients") val removedIngredients: List<RemovedIngredient>?

)
