/*
 * Navigation event pairing an order id with the customer details for cash or card payment.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetails

data class GoToCashCardPaymentEvent(
    val orderId: String,
    val displayCustomerDetails: DisplayCustomerDetails
) : NavigationEvent()
