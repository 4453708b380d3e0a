/*
 * ItemSelectorUiEvent that carries the quantity as a plain Int and compares by value.
 */
package com.renvalio.menu.ui.event

data class QuantityChangedEvent(val quantity: Int) : ItemSelectorUiEvent()
