/*
 * Gson-parsed delivery state: an ETA that may be null, and a busy flag.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class DeliveryAdjustment(
    @SerializedName("ETA") val eta: Eta?,
    @SerializedName("IsBusy") val isBusy: Boolean
)
