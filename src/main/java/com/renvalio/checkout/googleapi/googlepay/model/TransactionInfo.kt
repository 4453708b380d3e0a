/*
 * Gson model of transaction totals. The price is a string that may be null, while status, country
 * code and currency code are non-null.
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class TransactionInfo(
    @SerializedName("totalPriceStatus")
    val totalPriceStatus: String,
    @SerializedName("totalPrice")
    val totalPrice: String?,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("currencyCode")
    val currencyCode: String
)
