/*
 * Gson response model of a percentage discount on one product, optionally limited to the modifier
 * groups it lists.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class ItemDiscount(
    @SerializedName("ProductId")
    val productId: String,
    @SerializedName("DiscountPercentage")
    val discountPercentage: Int,
    @SerializedName("ModifierGroups")
    val modifiersGroups: List<ModifierGroup>? // nullable
)
