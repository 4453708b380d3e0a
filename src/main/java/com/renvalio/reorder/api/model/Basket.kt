/*
 * Gson-mapped basket payload whose JSON keys are capitalised; zipCode may be absent or null.
 */
package com.renvalio.reorder.api.model

import com.google.gson.annotations.SerializedName

data class Basket(
    @SerializedName("Id")
    val id: String,
    @SerializedName("ServiceType")
    val serviceType: ServiceType,
    @SerializedName("MenuId")
    val menuId: Long,
    @SerializedName("ZipCode")
    val zipCode: String?
)
