/*
 * Gson-mapped result of a reorder request, naming the basket, menu and service type, and the
 * products that could not be reordered.
 */
package com.renvalio.reorder.api.model

import com.google.gson.annotations.SerializedName

data class ReorderResponse(
    @SerializedName("basketId")
    val basketId: String,
    @SerializedName("menuId")
    val menuId: String,
    @SerializedName("serviceType")
    val serviceType: ServiceType,
    @SerializedName("unavailableProductIds")
    val unavailableProductIds: List<String>
)
