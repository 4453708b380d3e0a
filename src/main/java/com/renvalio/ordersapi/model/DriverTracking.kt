/*
 * Wraps one nullable flag, isCapable, which defaults to false when built in Kotlin.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class DriverTracking(
        @SerializedName("isCapable")
        val isCapable: Boolean? = false
)
