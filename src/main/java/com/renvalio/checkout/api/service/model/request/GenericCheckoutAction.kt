/*
 * Sealed set of checkout actions, each serialized by Gson as a data payload plus a fixed type
 * string.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName

sealed class GenericCheckoutAction {
    data class GooglePay(
        @SerializedName("data")
        val data: GenericCheckoutData.GooglePay
    ) : GenericCheckoutAction() {
        /**
         * Declared in the body, so equals, hashCode and copy ignore it, but Gson still writes it.
         */
        @SerializedName("type")
        val type: String = "AdyenGooglePayAuthorization"
    }

    data class PayPal(
        @SerializedName("data")
        val data: GenericCheckoutData.PayPal
    ) : GenericCheckoutAction() {
        @SerializedName("type")
        val type: String = "BraintreePayPal"
    }
}
