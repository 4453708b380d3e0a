/*
 * Models one order as nested sections of data, and several JSON keys map to differently named
 * properties, such as basket to basketInfo and status to statusInfo.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can fill this class without running its constructor, so a missing key may leave a non-null
 * property null.
 */
data class Order (
    @SerializedName("id")
    val id: String,
    @SerializedName("friendlyId")
    val friendlyId: String,
    @SerializedName("tenant")
    val tenant: String,
    @SerializedName("information")
    val information: OrderInformation,
    @SerializedName("basket")
    val basketInfo: BasketInfo,
    @SerializedName("restaurant")
    val restaurantInfo: RestaurantInfo,
    @SerializedName("review")
    val reviewInfo: ReviewInfo,
    @SerializedName("status")
    val statusInfo: StatusInfo,
    @SerializedName("consumer")
    val consumerInfo: ConsumerInfo,
    @SerializedName("payment")
    val paymentInfo: PaymentInfo,
    @SerializedName("timestamp")
    val timestamp: String
)
