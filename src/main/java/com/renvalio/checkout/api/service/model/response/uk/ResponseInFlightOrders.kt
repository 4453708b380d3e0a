/*
 * Gson-mapped wrapper for the in-flight order list stored under the InFlightOrders key.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponseInFlightOrders(
    @SerializedName("InFlightOrders")
    val inFlightOrders: List<InFlightOrderDetails>
)
