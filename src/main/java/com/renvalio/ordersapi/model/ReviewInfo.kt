package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Model of the review information for an order.
 *
 * @property canReview Flag indicating if the order can be reviewed.
 * @property isReviewed Flag indicating if the order has been reviewed.
 * @property maximumScore The maximum score for the review.
 * @property averageScore The average score of the review (optional).
 * @property scores The scores object containing individual scores.
 * @property comments The comments or feedback for the review (optional).
 * @property ratingCode The code representing the rating.
 */
data class ReviewInfo(
    @SerializedName("canReview")
    val canReview: Boolean,
    @SerializedName("isReviewed")
    val isReviewed: Boolean,
    @SerializedName("maximumScore")
    val maximumScore: Float,
    @SerializedName("averageScore")
    val averageScore: Float? = null,
    @SerializedName("scores")
    val scores: Scores,
    @SerializedName("comments")
    val comments: String? = null,
    @SerializedName("ratingCode")
    val ratingCode: String
)
