/*
 * Gson model of the payment data response, reading the major version from "apiVersion" plus the
 * payment method data.
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class GooglePaymentDataResponse(
        @SerializedName("apiVersion")
        val apiVersionMajor: Int,

        @SerializedName("apiVersionMinor")
        val apiVersionMinor: Int,

        @SerializedName("paymentMethodData")
        val paymentMethodData: PaymentMethodData
)
