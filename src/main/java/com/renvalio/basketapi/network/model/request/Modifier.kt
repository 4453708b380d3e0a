/*
 * One modifier id with an integer quantity, which Gson maps to ModifierId and Quantity.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class Modifier(
    @SerializedName("ModifierId")
    val modifierId: String,
    @SerializedName("Quantity")
    val quantity: Int
)
