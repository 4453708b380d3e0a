package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.BasketChanges

/**
 * BasketActionEvent that names basket products by id along with their name and complex and deal
 * flags, and also holds BasketChanges for undoing the removal.
 */
data class RemoveFromBasketEvent(
    val basketProductIds: List<String>,
    val id: String,
    val name: String,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val undoBasketChanges: BasketChanges
) : BasketActionEvent()
