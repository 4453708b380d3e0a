/*
 * Navigation event bundling an order id, the displayed customer details and a Braintree client
 * token.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetails

data class GoToPayPalPaymentEvent(
    val orderId: String,
    val displayCustomerDetails: DisplayCustomerDetails,
    val braintreeClientToken: String
) : NavigationEvent()
