/*
 * Drives a PayPal checkout on the native pay screen. At construction it reads the client token and
 * the user's address details from the launching intent and registers one result callback with the
 * PayPal facade. makePayment builds a request from the model's basket, an address and a
 * locale-based currency, then launches PayPal. The facade's result goes to one of three handlers:
 * approved, cancelled or error. Errors set the model's isUnableToProceed flag, and
 * updateViewsVisibility later reads it.
 */
package com.renvalio.checkout.ui.nativepay.config

import android.content.Intent
import android.content.res.Resources

import com.renvalio.authorization.api.ravelin.RavelinIdProvider
import com.renvalio.basketapi.network.model.response.Adjustment
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.nativepay.NativePayModel
import com.renvalio.checkout.ui.nativepay.NativePayView
import com.renvalio.checkout.ui.nativepay.util.tracking.PaymentTracker
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.locale
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.ExceptionLog
import com.renvalio.logging.Logger
import com.renvalio.paypal.payment.LineItem
import com.renvalio.paypal.payment.PayPalAddress
import com.renvalio.paypal.payment.PayPalPaymentsFacade
import com.renvalio.paypal.payment.PaymentApproved
import com.renvalio.paypal.payment.PaymentCancelled
import com.renvalio.paypal.payment.PaymentError
import com.renvalio.paypal.payment.PaymentRequest
import java.util.Currency

internal class PayPalPayments(
    intent: Intent,
    private val view: NativePayView,
    private val model: NativePayModel,
    private val kirk: Kirk,
    private val checkoutLogger: CheckoutLogger,
    private val resources: Resources,
    private val paymentTracker: PaymentTracker,
    private val payPalFacade: PayPalPaymentsFacade,
    private val countryCode: CountryCode,
    private val ravelinIdProvider: RavelinIdProvider
) : PaymentProvider {

    /**
     * These are assigned once in init from intent extras. Every extra except the second address
     * line uses !!, so a missing extra throws during construction.
     */
    var clientToken: String
    var userAddressLine1: String
    var userAddressLine2: String?
    var userAddressPostcode: String
    var userAddressCity: String
    var userName: String
    var userPhoneNumber: String

    override val paymentType = PaymentProvider.PaymentType.PayPal

    init {
        clientToken = intent.getStringExtra("com.renvalio.app.extras.CLIENT_TOKEN")!!
        userAddressLine1 = intent.getStringExtra("com.renvalio.app.extras.USER_ADDRESS_LINE1")!!
        // Only this extra may be absent; buildPayPalAddress substitutes an empty string for it.
        userAddressLine2 = intent.getStringExtra("com.renvalio.app.extras.USER_ADDRESS_LINE2")
        userAddressPostcode = intent.getStringExtra("com.renvalio.app.extras.USER_ADDRESS_POSTCODE")!!
        userAddressCity = intent.getStringExtra("com.renvalio.app.extras.USER_ADDRESS_CITY")!!
        userName = intent.getStringExtra("com.renvalio.app.extras.USER_NAME")!!
        userPhoneNumber = intent.getStringExtra("com.renvalio.app.extras.USER_PHONE_NUMBER")!!

        // Registering in init puts the callback in place before any makePayment call can launch
        // PayPal.
        payPalFacade.setup(clientToken) { result ->
            when (result) {
                is PaymentError -> onPaymentError(result)
                is PaymentCancelled -> onPaymentCancelled()
                is PaymentApproved -> onPaymentApproved(result)
            }
        }
    }

    override fun enablePaymentButton() {
        view.enablePayPalButton()
    }

    override fun makePayment() {
        // The button is disabled before launching; enablePaymentButton is what turns it back on.
        view.disablePayPalButton()
        payPalFacade.launchPayPal(buildPaymentRequest())
        checkoutLogger.logPaymentEvent(paymentType.name, "OrderPlaced")
    }

    override fun showError(errorText: String) {
        view.showError(errorText)
    }

    override fun updateViewsVisibility() {
        with(view) {
            showPayPalPaymentMethod()
            // The PayPal method is always shown, but its button stays hidden once onPaymentError
            // has flagged the model as unable to proceed.
            if (!model.isUnableToProceed) {
                showPayPalButton()
            }
        }
    }

    /**
     * Each adjustment becomes a quantity-"1" line with its value passed unchanged, so negative
     * adjustments stay negative.
     */
    private fun addAdjustmentLineItems(itemList: MutableList<LineItem>, adjustments: List<Adjustment>) {
        adjustments.forEach {
            val name = it.name
            val value = it.adjustmentValue
            itemList.add(LineItem(name, "1", value))
        }
    }

    private fun buildPayPalAddress(): PayPalAddress {
        val recipientName: String
        val line1: String
        val city: String
        val postcode: String
        val phoneNumber: String

        // Delivery orders use the user's details from the intent; otherwise every field comes from
        // the restaurant data on the model.
        if (model.checkoutData.isBasketForDelivery) {
            recipientName = userName
            // Both address lines are joined with a space, so a null second line leaves a trailing
            // space, e.g. "1 High St ".
            line1 = "$userAddressLine1 ${userAddressLine2 ?: ""}"
            city = userAddressCity
            postcode = userAddressPostcode
            phoneNumber = userPhoneNumber
        } else {
            // Store-to-store pickup: the restaurant's address is used instead of the user's
            recipientName = "S2S ${model.checkoutData.restaurantName}"
            line1 = model.checkoutData.restaurantAddress
            city = model.checkoutData.restaurantCity
            postcode = model.checkoutData.restaurantPostcode
            phoneNumber = model.checkoutData.restaurantPhoneNumber
        }

        // The country is taken from the configured countryCode's locale, not from the user or
        // restaurant data.
        return PayPalAddress(recipientName, line1, city, postcode, countryCode.locale.country, phoneNumber)
    }

    private fun buildPaymentRequest(): PaymentRequest {
        val paymentOptions = model.paymentOptions
        val selectedOption = model.selectedPaymentOption
        val basketSummary = model.basketSummary
        val deliveryFee = model.checkoutData.deliveryCharge
        val serviceCharge = selectedOption.fee
        val deliveryChargeLabel = resources.getString(R.string.delivery_charge)
        // A null or empty fee text falls back to the service charge string resource.
        val serviceChargeLabel = if (paymentOptions.feeText.isNullOrEmpty())
            resources.getString(R.string.native_pay_label_service_charge) else paymentOptions.feeText!!

        // The discount amounts are negated here, so a voucher amount of 2.5 becomes a -2.5 line
        // item.
        val voucherDiscountAmount = -selectedOption.voucherDiscountAmount
        val basketDiscount = -model.checkoutData.basketDiscount
        val payPalLineItems = mutableListOf<LineItem>()

        // The unit price is the total divided by the quantity. For example, a total of 9.0 with a
        // quantity of 3 sends "3" at 3.0 each.
        basketSummary.products.forEach { item ->
            payPalLineItems.add(LineItem(item.name, item.quantity.toString(), item.totalPrice / item.quantity))
        }

        basketSummary.deals.forEach { deal ->
            payPalLineItems.add(LineItem(deal.name, deal.quantity.toString(), deal.totalPrice / deal.quantity))
        }

        // The discount, delivery, voucher and service lines are skipped when their value is
        // exactly 0.0, but adjustment lines are always added.
        if (basketDiscount != 0.0) {
            payPalLineItems.add(LineItem(resources.getString(R.string.discount_label), "1", basketDiscount))
        }

        addAdjustmentLineItems(payPalLineItems, model.basketSummary.adjustments)

        if (deliveryFee != 0.0) {
            payPalLineItems.add(LineItem(deliveryChargeLabel, "1", deliveryFee))
        }

        if (voucherDiscountAmount != 0.0) {
            payPalLineItems.add(LineItem(resources.getString(R.string.voucher_label), "1", voucherDiscountAmount))
        }

        if (serviceCharge != 0.0) {
            payPalLineItems.add(LineItem(serviceChargeLabel, "1", serviceCharge))
        }

        // The charged amount is the option's balanceOutstanding, and the line items are built
        // separately from it. This method does not compare their sum with it.
        val amount = selectedOption.balanceOutstanding
        val paypalAddress = buildPayPalAddress()
        val locale = countryCode.locale
        // Currency.getInstance throws IllegalArgumentException for a locale without a supported
        // country. A UK locale gives "GBP".
        val currencyCode = Currency.getInstance(locale).currencyCode
        // The full locale string, e.g. "en_GB".
        val localeCode = locale.toString()

        return payPalFacade.createPaymentRequest(amount, paypalAddress, payPalLineItems, currencyCode, localeCode)
    }

    private fun onPaymentCancelled() {
        view.onCancelled()
        paymentTracker.trackPaymentCancelled()
    }

    private fun onPaymentApproved(paymentApproved: PaymentApproved) {
        // Device data arrives asynchronously, so the payment is submitted only inside this
        // callback. A null Ravelin device id is sent as an empty string.
        payPalFacade.collectDeviceData { data ->
            model.payWithPayPal(
                countryCode,
                paymentApproved.nonce,
                paymentApproved.payerEmail,
                paymentApproved.payerId,
                ravelinIdProvider.getDeviceId() ?: "",
                data
            )
            paymentTracker.trackPaymentSubmit()
        }
    }

    private fun onPaymentError(paymentError: PaymentError) {
        // Storing the flag on the model makes later updateViewsVisibility calls keep the PayPal
        // button hidden.
        model.isUnableToProceed = paymentError.isUnableToProceed()
        view.showPayByOtherPaymentButton()

        // Unrecoverable errors show the generic message and hide the PayPal button. Other errors
        // show the confirmation-failure message and leave the button visible.
        if (paymentError.isUnableToProceed()) {
            showError(resources.getString(R.string.generic_payment_error_message))
            view.hidePayPalButton()
        } else {
            showError(resources.getString(R.string.native_pay_error_message_confirmation_payment))
        }

        // The error is reported to crash logging, the logger and the tracker after the view has
        // been updated.
        kirk.logHandledException(ExceptionLog(paymentError.exception))
        Logger.e(paymentError.message)
        paymentTracker.trackPaymentError(paymentError.message)
    }
}
