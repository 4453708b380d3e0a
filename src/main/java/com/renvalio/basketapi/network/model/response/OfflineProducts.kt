/*
 * Names one product by id and name, read by Gson from the OfflineProducts list.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class OfflineProducts(

@field:SerializedName("ProductId") val productId: String,
@field:SerializedName("Name") val name: String

)
