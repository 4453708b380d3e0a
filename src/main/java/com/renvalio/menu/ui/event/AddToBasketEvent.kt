/*
 * Carries basket changes plus the product IDs to remove, as one basket action.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.BasketChanges

data class AddToBasketEvent(
    val basketChanges: BasketChanges,
    val basketProductIdsToRemove: List<String>
) : BasketActionEvent()
