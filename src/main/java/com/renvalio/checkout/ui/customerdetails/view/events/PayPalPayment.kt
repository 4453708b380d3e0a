/*
 * Payload-free singleton UI event, matched by identity rather than field equality.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

object PayPalPayment : CustomerDetailsUiEvent()
