/*
 * Gson model joining a tokenization type with its gateway parameters; PaymentMethod holds it as an
 * optional field.
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class TokenizationSpecification(
    @SerializedName("type")
    val type: String,
    @SerializedName("parameters")
    val parameters: TokenizationSpecificationParameters
)
