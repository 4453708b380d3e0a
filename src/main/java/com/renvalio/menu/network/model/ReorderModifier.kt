/*
 * Gson reads a single modifier's id and quantity from "Id" and "Quantity".
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class ReorderModifier(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Quantity")
    val quantity: Int
)
