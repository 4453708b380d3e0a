/*
 * Gson-parsed delivery fee band that pairs a minimum amount with a fee, both whole numbers.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class DeliveryFeeBand(
    @SerializedName("MinimumAmount") val minimumAmount: Int,
    @SerializedName("Fee") val fee: Int
)
