/*
 * Gson maps each object's Name, Adjustment and Description keys onto this immutable value holder.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class Adjustment(
        @SerializedName("Name") val name: String,
        @SerializedName("Adjustment") val adjustmentValue: Double,
        @SerializedName("Description") val description: String
)
