/*
 * Gson model holding a card's network and details under same-named JSON keys.
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class CardInfo(
    @SerializedName("cardNetwork")
    val cardNetwork: String,
    @SerializedName("cardDetails")
    val cardDetails: String
)
