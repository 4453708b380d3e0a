/*
 * Gson model of one payment method: a type string, CardParameters, and a TokenizationSpecification
 * that may be null.
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("type")
    val type: String,
    @SerializedName("parameters")
    val parameters: CardParameters,
    @SerializedName("tokenizationSpecification")
    val tokenizationSpecification: TokenizationSpecification?
)
