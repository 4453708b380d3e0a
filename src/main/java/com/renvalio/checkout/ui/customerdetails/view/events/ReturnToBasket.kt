/*
 * Singleton UI event with no fields, compared by identity in handlers.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

object ReturnToBasket : CustomerDetailsUiEvent()
