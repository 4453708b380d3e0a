/*
 * Signals an order for later and carries its ViewItems. As a data class, events with equal
 * ViewItems compare equal.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.ViewItems

data class OrderForLaterEvent(val viewItems: ViewItems): UiEvent()
