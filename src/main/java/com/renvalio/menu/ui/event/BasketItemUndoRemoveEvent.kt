package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayBasketItem

/**
 * Pairs a basket item with its position in the data set, for undoing a removal.
 */
data class BasketItemUndoRemoveEvent(
    val displayBasketItem: DisplayBasketItem,
    val positionInDataSet: Int
) : UiEvent()
