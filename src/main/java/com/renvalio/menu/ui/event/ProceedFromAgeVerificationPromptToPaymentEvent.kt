/*
 * Singleton UiEvent with no payload, so every dispatch of it is the same instance.
 */
package com.renvalio.menu.ui.event

object ProceedFromAgeVerificationPromptToPaymentEvent : UiEvent()
