/*
 * Wraps a required UpdateLocation under the JSON key Location.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class UpdateOrderDetails(
    @SerializedName("Location")
    val location: UpdateLocation
)
