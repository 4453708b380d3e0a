/*
 * Gson model of payment method data, nesting CardInfo and PaymentMethodTokenizationData beside
 * non-null type and description strings.
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodData(
    @SerializedName("type")
    val type: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("info")
    val info: CardInfo,
    @SerializedName("tokenizationData")
    val tokenizationData: PaymentMethodTokenizationData
)
