/*
 * Wraps an optional thumbnail read from the JSON "thumbnail" field.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class RestaurantImage(
    @SerializedName("thumbnail") val thumbnail: Thumbnail?
)
