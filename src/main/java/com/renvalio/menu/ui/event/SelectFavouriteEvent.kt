package com.renvalio.menu.ui.event

/**
 * UiEvent that carries a favourite's position as an Int index and compares by value.
 */
data class SelectFavouriteEvent(val index: Int) : UiEvent()
