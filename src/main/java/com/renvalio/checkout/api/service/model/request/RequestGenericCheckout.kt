/*
 * Builds a checkout request body per payment method: its action, an optional voucher code and a
 * fixed paymentOptionType naming the method in the JSON.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName

sealed class RequestGenericCheckout {

    data class PayPal(
        @SerializedName("paymentOptionId")
        val paymentOptionId: String?,
        @SerializedName("voucherCode")
        val voucherCode: String?,
        @SerializedName("action")
        val action: GenericCheckoutAction.PayPal
    ) : RequestGenericCheckout() {

        /**
         * Not a constructor parameter, so equals, hashCode and toString ignore it, yet Gson still
         * writes its field.
         */
        @SerializedName("paymentOptionType")
        val paymentOptionType: String = "PayPal"
    }

    data class GooglePay(
        @SerializedName("voucherCode")
        val voucherCode: String?,
        @SerializedName("action")
        val action: GenericCheckoutAction.GooglePay
    ) : RequestGenericCheckout() {

        @SerializedName("paymentOptionType")
        val paymentOptionType: String = "GooglePay"
    }
}
