/*
 * Gson fills a deal variation's id, quantity and modifier groups from the capitalized JSON keys.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class ReorderDealVariation(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("ModifierGroups")
    val modifierGroups: List<ReorderModifierGroup>
)
