/*
 * Carries one order status read from the JSON key status.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class OrderUpdateContainer(
    @SerializedName("status")
    val status: OrderUpdate
)
