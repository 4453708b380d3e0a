/*
 * Gson response model naming a product, by identifier and display name, that the response marks as
 * invalid.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class InvalidProducts(
    @SerializedName("ProductId")
    val productId: String,
    @SerializedName("Name")
    val name: String
)
