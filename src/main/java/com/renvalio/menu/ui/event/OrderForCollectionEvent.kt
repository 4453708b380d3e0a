/*
 * Signals an order for collection and carries its ViewItems as a UiEvent.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.ViewItems

data class OrderForCollectionEvent(val viewItems: ViewItems) : UiEvent()
