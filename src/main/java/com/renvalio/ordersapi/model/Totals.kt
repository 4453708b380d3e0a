/*
 * Carries a monetary breakdown as Double fields, each mapped by Gson from the JSON key of the same
 * name.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * No field is nullable or has a default, so Kotlin callers pass all eleven; nothing is computed
 * here, so totalToPay and totalPaid are stored as given, not derived.
 */
data class Totals(
    @SerializedName("subtotal")
    val subtotal: Double,
    @SerializedName("accountCredits")
    val accountCredits: Double,
    @SerializedName("fees")
    val fees: Double,
    @SerializedName("discounts")
    val discounts: Double,
    @SerializedName("complimentary")
    val complimentary: Double,
    @SerializedName("taxes")
    val taxes: Double,
    @SerializedName("tips")
    val tips: Double,
    @SerializedName("vouchers")
    val vouchers: Double,
    @SerializedName("adjustments")
    val adjustments: Double,
    @SerializedName("totalToPay")
    val totalToPay: Double,
    @SerializedName("totalPaid")
    val totalPaid: Double
)
