/*
 * Same shape as DealActions but for products: nullable Added, Removed and Updated lists, with
 * removals also using Remove.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class ProductActions(
    @SerializedName("Added")
    val added: List<AddProduct>?,
    @SerializedName("Removed")
    val removed: List<Remove>?,
    @SerializedName("Updated")
    val updated: List<UpdateProduct>?
)
