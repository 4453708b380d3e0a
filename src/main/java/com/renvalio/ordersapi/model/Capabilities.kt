package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * What the restaurant can do for an order; an absent driverTracking counts as not capable.
 */
data class Capabilities(
    @SerializedName("driverTracking")
    val driverTracking: DriverTracking? = null
)
