/*
 * Wraps a consumer's list of orders, with the paging data read from the underscore-prefixed
 * _pagination key.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class OrderHistoryResponse(
    @SerializedName("consumerId")
    val consumerId: String,
    @SerializedName("tenant") val
    tenant: String,
    @SerializedName("orders")
    val orders: List<Order>,
    @SerializedName("_pagination")
    val pagination: Pagination,
    @SerializedName("timestamp")
    val timestamp: String
)
