/*
 * Payload-free singleton UI event, distinct from ReturnToBasket despite sharing no data.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

object ReturnToBasketAndClear : CustomerDetailsUiEvent()
