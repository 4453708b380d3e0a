/*
 * Gson model of a payment method's card settings: allowed auth methods, allowed networks, and
 * prepaid acceptance.
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class CardParameters(

    @SerializedName("allowedAuthMethods")
    val allowedAuthMethods: List<String>,
    @SerializedName("allowedCardNetworks")
    val allowedCardNetworks: List<String>,
    @SerializedName("allowPrepaidCards")
    val allowPrepaidCards: Boolean
)
