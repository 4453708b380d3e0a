/*
 * Gson response model of a modifier group: its identifier, the minimum number of choices, and the
 * Modifier entries within it.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class ModifierGroup(
    @SerializedName("ModifierGroupId")
    val modifierGroupId: String,
    @SerializedName("MinimumChoices")
    val minimumChoices: Int,
    @SerializedName("Modifiers")
    val modifiers: List<Modifier>
)
