/*
 * Picks a basket product by BasketProductId, with a date carried as a plain string.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class Remove(
    @SerializedName("Date")
    val date: String,
    @SerializedName("BasketProductId")
    val basketProductId: String
)
