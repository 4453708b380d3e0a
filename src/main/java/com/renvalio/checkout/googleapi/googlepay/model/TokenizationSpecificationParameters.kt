/*
 * Gson model of a gateway name and a gateway merchant id, both declared as non-null strings.
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class TokenizationSpecificationParameters(
    @SerializedName("gateway")
    val gateway: String,
    @SerializedName("gatewayMerchantId")
    val gatewayMerchantId: String
)
