/*
 * Models the payment-method data of a checkout as JSON fields, with one subclass per method so
 * callers can branch exhaustively; Gson writes each property under its annotated key.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName

sealed class GenericCheckoutData {

    /**
     * Payer email and id may be null; the device fields may not.
     */
    data class PayPal(
        @SerializedName("nonce")
        val nonce: String,
        @SerializedName("payerEmail")
        val payerEmail: String?,
        @SerializedName("payerId")
        val payerId: String?,
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("braintreeDeviceData")
        val braintreeDeviceData: String,
        @SerializedName("marketingOptInStatus")
        val marketingOptInStatus: String? = null
    ) : GenericCheckoutData()

    data class GooglePay(
        @SerializedName("token")
        val token: String,
        @SerializedName("marketingOptInStatus")
        val marketingOptInStatus: String? = null
    ) : GenericCheckoutData()
}
