/*
 * Gson-mapped basket snapshot grouping currency, subtotal, total, items, offers, discounts, fees,
 * tips, a summary and adjustments, each read from the JSON key of the same name.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class BasketInfo (
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("subtotal")
    val subtotal: Double,
    @SerializedName("discounts")
    val discounts: Discounts,
    @SerializedName("fees")
    val fees: Fees,
    @SerializedName("total")
    val total: Double,
    @SerializedName("items")
    val items: List<BasketInfoItem>,
    @SerializedName("offers")
    val offers: List<Offer>,
    @SerializedName("tips")
    val tips: TipItem? = null,
    @SerializedName("summary")
    val summary: BasketSummary,
    @SerializedName("adjustments")
    val adjustments: List<Adjustment>
)
