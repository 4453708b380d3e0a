/*
 * Gson request body; the major version is serialized as "apiVersion" and the payment methods as
 * "allowedPaymentMethods".
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class GoogleIsReadyToPayRequest(

        @SerializedName("apiVersion")
        val apiVersionMajor: Int,

        @SerializedName("apiVersionMinor")
        val apiVersionMinor: Int,

        @SerializedName("allowedPaymentMethods")
        val paymentMethods: List<PaymentMethod>
)
