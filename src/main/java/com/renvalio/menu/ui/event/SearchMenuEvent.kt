/*
 * UiEvent that carries the search text as a String, so equal texts give equal events.
 */
package com.renvalio.menu.ui.event

data class SearchMenuEvent(val searchText: String) : UiEvent()
