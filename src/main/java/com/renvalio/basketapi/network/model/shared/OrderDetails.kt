/*
 * Wraps one non-null Location under the JSON key "Location".
 */
package com.renvalio.basketapi.network.model.shared

import com.google.gson.annotations.SerializedName

data class OrderDetails(
    @SerializedName("Location")
    val location: Location
)
