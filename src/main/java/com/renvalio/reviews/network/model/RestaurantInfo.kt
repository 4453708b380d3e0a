/*
 * Gson-mapped restaurant info, of which only the "Name" key is read.
 */
package com.renvalio.reviews.network.model

import com.google.gson.annotations.SerializedName

data class RestaurantInfo(
    @SerializedName("Name")
    val name: String
)
