/*
 * Describes one order item read by Gson; the JSON key requireAdditionalContext fills
 * isComplexItem, and only description is declared nullable.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("requireAdditionalContext")
    val isComplexItem: Boolean,
    @SerializedName("extraDetail")
    val description: String?
)
