package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayBasketItem

/**
 * Event triggered when a user wishes to undo the removal of a Basket item from swipe to remove
 * @property displayBasketItem the Basket Item that needs to be added back.
 * @property positionInDataSet the desired position of the item in the list.
 */
data class UndoSwipeToRemoveEvent(
    val displayBasketItem: DisplayBasketItem,
    val positionInDataSet: Int
) : SnackBarEvents()
