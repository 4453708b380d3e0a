/*
 * Signals an order for delivery later and carries its ViewItems as a UiEvent.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.ViewItems

data class OrderForDeliveryLaterEvent(val viewItems: ViewItems): UiEvent()
