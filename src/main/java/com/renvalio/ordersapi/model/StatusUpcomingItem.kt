/*
 * One upcoming status step; the JSON key value fills status.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class StatusUpcomingItem(
    @SerializedName("sortOrder")
    val sortOrder: Int,
    @SerializedName("value")
    val status: String,
)
