/*
 * Stateless singleton UiEvent with no payload, so all senders share one instance.
 */
package com.renvalio.menu.ui.event

object DeliveryFeesInfoSelectedEvent : UiEvent()
