/*
 * Gson model pairing a required tokenization type with a token that may be null.
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodTokenizationData(
    @SerializedName("type")
    val type: String,
    @SerializedName("token")
    val token: String?
)
