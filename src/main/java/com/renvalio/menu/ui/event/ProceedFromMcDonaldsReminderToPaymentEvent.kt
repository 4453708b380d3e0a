/*
 * Stateless singleton UiEvent with no payload, so every use of it shares one instance.
 */
package com.renvalio.menu.ui.event

object ProceedFromMcDonaldsReminderToPaymentEvent : UiEvent()
