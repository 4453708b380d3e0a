/*
 * Gson-parsed delivery fee settings: a minimum order value and its list of fee bands.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class DeliveryFees(
    @SerializedName("MinimumOrderValue") val minimumOrderValue: Int,
    @SerializedName("Bands") val bands: List<DeliveryFeeBand>
)
