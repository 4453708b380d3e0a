/*
 * An accessory id with an integer quantity, sent under the JSON keys Id and Quantity.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class OptionalAccessory(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Quantity")
    val quantity: Int
)
