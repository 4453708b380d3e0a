/*
 * ItemSelectorUiEvent that carries the DisplayItemSelector it applies to and compares by value.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayItemSelector

data class QuantityDecreaseEvent(val selectionItem: DisplayItemSelector) : ItemSelectorUiEvent()
