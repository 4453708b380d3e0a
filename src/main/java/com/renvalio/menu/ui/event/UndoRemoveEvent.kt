package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.BasketChanges

/**
 * Event triggered when a user wishes to undo the removal of a Basket item
 * @property basketChanges the BasketChanges that contains the Item to add back.
 */
data class UndoRemoveEvent(val basketChanges: BasketChanges) : SnackBarEvents()
