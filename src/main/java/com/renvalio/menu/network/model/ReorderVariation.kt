/*
 * Gson reads a variation's id, type string and Attributes object from "Id", "Type" and
 * "Attributes".
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class ReorderVariation(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Attributes")
    val attributes: Attributes
)
