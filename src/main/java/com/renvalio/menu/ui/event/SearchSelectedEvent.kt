/*
 * UiEvent that carries the ViewItems chosen from search and compares by value as a data class.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.ViewItems

data class SearchSelectedEvent(val viewItems: ViewItems) : UiEvent()
