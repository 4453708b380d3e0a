/*
 * Request body for paying with a Google Pay token; JSON keys are capitalized per the annotations,
 * and the voucher code defaults to null.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName

data class RequestPayWithGoogle(
    @SerializedName("GooglePayToken") val googlePayToken: String,
    @SerializedName("PaymentServiceProvider") val paymentServiceProvider: String,
    @SerializedName("AsyncNotificationAllowed") val asyncNotificationAllowed: Boolean,
    @SerializedName("VoucherCode") val voucherCode: String? = null
)
