/*
 * Payload-free singleton event, one case of the sealed CustomerDetailsUiEvent.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

object CashCardPayment : CustomerDetailsUiEvent()
