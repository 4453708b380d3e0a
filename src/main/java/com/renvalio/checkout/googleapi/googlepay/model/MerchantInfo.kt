/*
 * Gson model of a merchant name; the SerializedName key stays fixed if the property is renamed.
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class MerchantInfo(
    @SerializedName("merchantName")
    val merchantName: String
)
