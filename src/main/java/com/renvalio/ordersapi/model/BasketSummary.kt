package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * The order's items as grouped for display, each main item with its sub-items and accessories.
 */
data class BasketSummary(
    @SerializedName("items")
    val items: List<BasketSummaryItem> = emptyList()
)
