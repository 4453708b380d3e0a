/*
 * Payload-free singleton navigation event for the basket.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

object GoToBasketEvent : NavigationEvent()
