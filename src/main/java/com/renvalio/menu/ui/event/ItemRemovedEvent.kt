/*
 * A UiEvent reporting removed basket product ids with the product's id, name and complex or deal
 * flags.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.BasketChanges

/**
 * undoBasketChanges is kept alongside, so the removal can be undone from this event alone.
 */
data class ItemRemovedEvent(
    val basketProductIds: List<String>,
    val productId: String,
    val productName: String,
    val isComplex: Boolean,
    val isDeal: Boolean,
    val undoBasketChanges: BasketChanges
) : UiEvent()
