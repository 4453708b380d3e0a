package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

/**
 * The dish showcase request: the restaurant and when and how the order is for.
 */
data class DishesBody(
    @SerializedName("restaurantId") val restaurantId: String,
    @SerializedName("OrderRequestDetails") val orderRequestDetails: DishesOrderRequestDetails
)
