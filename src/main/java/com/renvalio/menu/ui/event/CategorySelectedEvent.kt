/*
 * Wraps the chosen category's ViewItems in a UiEvent for delivery.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.ViewItems

data class CategorySelectedEvent(val viewItems: ViewItems) : UiEvent()
