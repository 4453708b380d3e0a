package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Model class representing the scores object.
 *
 * @property quality The score for the quality aspect.
 * @property service The score for the service aspect.
 * @property delivery The score for the delivery aspect.
 */
data class Scores(
    @SerializedName("quality")
    val quality: Float,
    @SerializedName("service")
    val service: Float,
    @SerializedName("delivery")
    val delivery: Float,
)
