/*
 * Gson maps a delivery window's Begin and End, kept as unparsed strings.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ExpectedDeliveryTime(
    @SerializedName("Begin") val begin: String,
    @SerializedName("End") val end: String
)
