/*
 * Stateless singleton under BasketActionEvent, carrying no data and shared by all senders.
 */
package com.renvalio.menu.ui.event

object DismissBasketEvent : BasketActionEvent()
