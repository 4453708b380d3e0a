/*
 * Holds one removed ingredient's details text under JSON key "Details".
 */
package com.renvalio.basketapi.network.model.shared

import com.google.gson.annotations.SerializedName

data class RemovedIngredient(
    @SerializedName("Details")
    val details: String
)
