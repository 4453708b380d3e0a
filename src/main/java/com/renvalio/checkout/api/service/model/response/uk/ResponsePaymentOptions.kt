/*
 * Gson-mapped payment options for a basket: the total, fee text, voucher code and voucher error
 * keys, the available options and a Braintree client token.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponsePaymentOptions(
    @SerializedName("BasketTotal")
    val basketTotal: Double = 0.0,
    @SerializedName("FeeText")
    val feeText: String?,
    @SerializedName("VoucherCode")
    val voucherCode: String?,
    @SerializedName("PaymentOptions")
    val paymentOptions: List<PaymentOptionNet>?,
    @SerializedName("VoucherErrorKeys")
    val voucherErrorKeys: List<String>?,
    @SerializedName("BraintreeClientToken")
    val braintreeClientToken: String?
)
