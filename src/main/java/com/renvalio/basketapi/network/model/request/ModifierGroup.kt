/*
 * Names a modifier group by id and lists its Modifier entries; neither field is nullable.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class ModifierGroup(
    @SerializedName("ModifierGroupId")
    val modifierGroupId: String,
    @SerializedName("Modifiers")
    val modifiers: List<Modifier>
)
