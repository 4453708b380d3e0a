/*
 * Stateless singleton UiEvent, so equality is identity because an object has exactly one instance.
 */
package com.renvalio.menu.ui.event

object ProceedFromAllergenReminderToPaymentEvent : UiEvent()
