/*
 * Wraps an InFlightOrderStatus read from the JSON key named value.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class StatusInfoNet(
    @SerializedName("value")
    val status: InFlightOrderStatus?,
)
