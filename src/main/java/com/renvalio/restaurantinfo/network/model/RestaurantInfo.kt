/*
 * Gson model of a restaurant's description, location, opening times and licence id. The nullable
 * private fields hold what Gson parses, and the public getters swap null for an empty string or an
 * empty list. Location has no such fallback.
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

data class RestaurantInfo(
    @SerializedName("Description") private val _description: String?,
    @SerializedName("Location") val location: Location,
    @SerializedName("RestaurantOpeningTimes") private val _restaurantOpeningTimes: List<RestaurantOpeningTimes>?,
    @SerializedName("AlcoholLicenseId") private val _alcoholLicenseId: String?
) {

    val description: String
        get() = _description ?: ""

    /**
     * A missing list reaches the opening-times mapper as an empty list and so yields no services.
     */
    val restaurantOpeningTimes: List<RestaurantOpeningTimes>
        get() = _restaurantOpeningTimes ?: listOf()

    val alcoholLicenseId: String
        get() = _alcoholLicenseId ?: ""
}
