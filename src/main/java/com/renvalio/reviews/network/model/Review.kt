/*
 * Gson-mapped single review, with rater name, date and average. The two comment texts sit in
 * private backing fields and reach callers only through getters that turn a null field into an
 * empty string.
 */
package com.renvalio.reviews.network.model

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("CustomerComments")
    private val _customerComments: String = "",
    @SerializedName("CustomerName")
    val customerName: String = "",
    @SerializedName("RateDate")
    val rateDate: String,
    @SerializedName("RatingAverage")
    val ratingAverage: Double,
    @SerializedName("RestaurantComments")
    private val _restaurantComments: String = ""
) {
    // Gson can leave these fields null despite the non-null types.
    val customerComments: String
        get() = _customerComments ?: ""

    /**
     * Same fallback as customerComments, so a missing restaurant reply reads as "".
     */
    val restaurantComments: String
        get() = _restaurantComments ?: ""
}
