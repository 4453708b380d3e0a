/*
 * A UiEvent whose only data is the BasketChanges for undoing a removal.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.BasketChanges

data class ItemUndoRemoveEvent(val basketChanges: BasketChanges) : UiEvent()
