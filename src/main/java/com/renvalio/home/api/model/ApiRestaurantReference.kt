/*
 * Wraps one restaurant id that Gson reads from the JSON "Id" key.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiRestaurantReference(
    @SerializedName("Id") val id: Long,
)
