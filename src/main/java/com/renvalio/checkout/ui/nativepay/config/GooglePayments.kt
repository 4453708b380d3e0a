/*
 * Runs the Google Pay path on the native checkout screen. It is built from an intent that must
 * carry PaymentData, and it turns that data into a payment token and a card description. When the
 * user picks another method, onPaymentDataFetched replaces googlePayData, and any later
 * makePayment then pays with the new token. On an error it shows a message, reveals the
 * other-payment button and reports the status code to the tracker.
 */
package com.renvalio.checkout.ui.nativepay.config

import android.content.Intent
import android.content.res.Resources
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultListener
import com.renvalio.checkout.ui.nativepay.NativePayModel
import com.renvalio.checkout.ui.nativepay.NativePayView
import com.renvalio.checkout.ui.nativepay.util.tracking.PaymentTracker
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature

internal class GooglePayments(
    intent: Intent,
    private val view: NativePayView,
    private val model: NativePayModel,
    private val checkoutLogger: CheckoutLogger,
    private val resources: Resources,
    private val paymentTracker: PaymentTracker,
    private val googlePayPaymentsUtil: GooglePayPaymentsUtil,
    private val googlePaymentsVoucherFeature: GooglePayVoucherFeature
) : PaymentProvider, GooglePayActivityResultListener {

    override val paymentType = PaymentProvider.PaymentType.GooglePay
    /**
     * The !! throws during construction if the intent has no PaymentData under this key.
     */
    var googlePayData: PaymentData = intent
        .getParcelableExtra<PaymentData>("com.renvalio.app.extras.EXTRA_GOOGLE_PAY_DATA")!!

    /**
     * The token is worked out again from the current googlePayData on each read, and the !! throws
     * if the util returns null.
     */
    private val paymentToken: String
        get() = googlePayPaymentsUtil.getPaymentTokenFromPaymentData(googlePayData)!!

    override fun isVoucherEnabled(): Boolean =
        googlePaymentsVoucherFeature.isFeatureEnabled()

    override fun enablePaymentButton() {
        view.enablePlaceOrderButton()
    }

    override fun makePayment() {
        // The place-order button stays disabled after a payment until enablePaymentButton is
        // called.
        view.disablePlaceOrderButton()
        model.payWithGoogle(paymentToken)
        checkoutLogger.logPaymentEvent(paymentType.name, "OrderPlaced")
    }

    override fun onPaymentCanceled() {
        view.onCancelled()
        paymentTracker.trackPaymentCancelled()
    }

    /**
     * Updates the card text, clears any error and hides the other-payment button, which showError
     * had revealed.
     */
    override fun onPaymentDataFetched(data: PaymentData) {
        val cardDescription = googlePayPaymentsUtil.getCardDescriptionFromPaymentData(data)
        view.updateCardDetailsCard(cardDescription)
        view.hideErrorMessage()
        view.hidePayByOtherPaymentButton()
        // Stored last, so the next makePayment and updateViewsVisibility use this data.
        googlePayData = data
    }

    override fun onPaymentError(status: Status) {
        // The numeric status code is put into the string as text, so a status code of 8 is passed
        // in as "8".
        val errorMessage = resources
            .getString(
                R.string.native_pay_error_message_confirmation_payment_with_code,
                status.statusCode.toString()
            )
        showError(errorMessage)
        paymentTracker.trackPaymentError(status.statusCode.toString())
    }

    override fun showError(errorText: String) {
        view.showPayByOtherPaymentButton()
        view.showError(errorText)
    }

    override fun updateViewsVisibility() {
        view.showGooglePayPaymentMethod()
        view.showPlaceOrderButton()
        val cardDescription = googlePayPaymentsUtil.getCardDescriptionFromPaymentData(googlePayData)
        view.updateCardDetailsCard(cardDescription)
    }
}
