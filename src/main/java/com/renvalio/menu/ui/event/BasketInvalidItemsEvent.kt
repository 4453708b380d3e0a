/*
 * Stateless singleton UiEvent with no payload, so all dispatches share one instance.
 */
package com.renvalio.menu.ui.event

object BasketInvalidItemsEvent : UiEvent()
