/*
 * Gson-mapped page of one restaurant's reviews, giving the page number and size beside the list.
 */
package com.renvalio.reviews.network.model

import com.google.gson.annotations.SerializedName

/**
 * reviews is nullable, so a page whose JSON lacks "Reviews" gives null, not an empty list.
 */
data class ReviewsResponse(
    @SerializedName("RestaurantId")
    val restaurantId: String,
    @SerializedName("PageNumber")
    val pageNumber: Int,
    @SerializedName("PageSize")
    val pageSize: Int,
    @SerializedName("Reviews")
    val reviews: List<Review>? = null
)
