/*
 * Module-internal singleton that requests payment; it extends UiEvent, not NavigationEvent.
 */
package com.renvalio.menu.ui.event

internal object GoToPaymentEvent : UiEvent()
