/*
 * Gson reads a modifier group's id and its ReorderModifier list from "Id" and "Modifiers".
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class ReorderModifierGroup(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Modifiers")
    val modifiers: List<ReorderModifier>
)
