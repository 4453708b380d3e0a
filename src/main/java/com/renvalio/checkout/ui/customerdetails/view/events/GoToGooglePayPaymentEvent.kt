/*
 * Navigation event like the cash-card one, but also carrying the Google Pay PaymentData object for
 * that order.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetails

data class GoToGooglePayPaymentEvent(
    val orderId: String,
    val displayCustomerDetails: DisplayCustomerDetails,
    val paymentData: PaymentData
) : NavigationEvent()
