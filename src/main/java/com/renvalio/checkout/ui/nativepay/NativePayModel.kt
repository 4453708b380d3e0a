/*
 * The state and operations behind the native pay screen. Read-only members expose the basket
 * summary and cache, the order timing, the checkout data and the order id. Mutable members hold
 * the selected payment option and type, the voucher code, and flags set during checkout. The
 * functions start data loading, voucher application and payment through Google or PayPal. They
 * return nothing, so their outcomes must reach callers by other means.
 */
package com.renvalio.checkout.ui.nativepay

import com.renvalio.basketapi.network.model.response.BasketSummary
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.checkout.api.service.model.response.uk.PaymentOptionNet
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.CheckoutDispatcher

internal interface NativePayModel {

    val basketSummary: BasketSummary
    val basketCache: BasketCache
    var paymentOptions: ResponsePaymentOptions
    var consumerStatus: String
    val orderTimeAsap: Boolean
    val selectedOrderTime: Long
    val checkoutData: CheckoutDispatcher.DispatcherData

    var selectedPaymentOption: PaymentOptionNet
    var paymentType: PaymentProvider.PaymentType
    var placeOrderAttempted: Boolean
    var voucherCode: String
    var isUnableToProceed: Boolean
    val orderId: String

    fun loadData()
    fun applyVoucherCode(voucherCode: String)
    fun payWithGoogle(paymentToken: String)
    /**
     * Only payerEmail and payerId may be null; every other argument is required.
     */
    fun payWithPayPal(countryCode: CountryCode, nonce: String, payerEmail: String?, payerId: String?, deviceId: String, payPalDeviceData: String)
}
