/*
 * Gson body for a payment data request; JSON keys differ from the Kotlin names for the version and
 * payment methods.
 */
package com.renvalio.checkout.googleapi.googlepay.model

import com.google.gson.annotations.SerializedName

data class GooglePaymentDataRequest(

    @SerializedName("apiVersion")
    val apiVersionMajor: Int,

    @SerializedName("apiVersionMinor")
    val apiVersionMinor: Int,

    @SerializedName("merchantInfo")
    val merchantInfo: MerchantInfo?,

    @SerializedName("allowedPaymentMethods")
    val paymentMethods: List<PaymentMethod>,

    @SerializedName("transactionInfo")
    val transactionInfo: TransactionInfo
)
