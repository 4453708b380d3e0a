package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Model of the restaurant information for an order.
 *
 * @property id The unique identifier for the restaurant.
 * @property seoName The SEO-friendly name of the restaurant.
 * @property _displayName The display name of the restaurant.
 * @property restaurantImages The images of the restaurant.
 * @property contactNumber The contact number of the restaurant.
 * @property timeZone The time zone in which the restaurant operates.
 * @property nextOpensAt The next opening time of the restaurant (optional).
 * @property nextClosesAt The next closing time of the restaurant (optional).
 * @property isClosed Flag indicating if the restaurant is closed.
 * @property postalAddress The postal address of the restaurant.
 * @property capabilities The capabilities of the restaurant (optional).
 */
data class RestaurantInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("seoName")
    val seoName: String,
    @SerializedName("displayName")
    val _displayName: String?,
    @SerializedName("images")
    val restaurantImages: RestaurantImage?,
    @SerializedName("contactNumber")
    val contactNumber: String,
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("nextOpensAt")
    val nextOpensAt: String? = null,
    @SerializedName("nextClosesAt")
    val nextClosesAt: String? = null,
    @SerializedName("isClosed")
    val isClosed: Boolean,
    @SerializedName("postalAddress")
    val postalAddress: AddressInfo,
    @SerializedName("capabilities")
    val capabilities: Capabilities? = Capabilities()
) {
    /**
     * Returns the displayName of the restaurant, or an empty string if it is null.
     *
     * @return The displayName of the restaurant, or an empty string if it is null.
     */
    val displayName: String
        get() = _displayName.orEmpty()

}
