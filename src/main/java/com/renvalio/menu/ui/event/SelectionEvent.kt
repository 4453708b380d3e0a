package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayItemSelector

/**
 * ItemSelectorUiEvent that carries the selected DisplayItemSelector and compares by value.
 */
data class SelectionEvent(val selectionItem: DisplayItemSelector) : ItemSelectorUiEvent()
