package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Every amount in totals, payments, fees and adjustments is in currencyCode.
 */
data class PaymentInfo(
    /** The date time at which the order was paid. */
    @SerializedName("paidAt") val paidAt: String,
    /** The currency code for all the price amounts of the order. */
    @SerializedName("currencyCode") val currencyCode: String,
    /** The totals of the order. */
    @SerializedName("totals") val totals: Totals,
    /** The transactions to get the order paid. */
    @SerializedName("payments") val paymentItems: List<PaymentItem>,
    /** The fee types with the amount to get the order paid. */
    @SerializedName("fees") val fees: Fees,
    /** The amount of taxes and their names */
    @SerializedName("taxes") val taxes: TaxItem,
    /** The adjustment types with the amount to get the order paid. */
    @SerializedName("adjustments") val adjustment: List<PaymentAdjustment>? = null
)
