/*
 * Pairs a review's scores object with its free-text comments for JSON mapping.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class ConsumerReview(
        @SerializedName("scores")
        val scores: Scores,
        @SerializedName("comments")
        val comments: String
)
