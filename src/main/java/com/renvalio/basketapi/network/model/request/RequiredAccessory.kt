/*
 * Carries only an accessory id under the key Id; unlike OptionalAccessory, it has no quantity.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class RequiredAccessory(
    @SerializedName("Id")
    val id: String
)
