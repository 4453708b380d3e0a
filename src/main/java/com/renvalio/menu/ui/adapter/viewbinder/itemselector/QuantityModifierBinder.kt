package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector

/**
 * Binds the quantity stepper row; a complex item already in the basket leaves room for the remove
 * button below it.
 */
class QuantityModifierBinder {

    fun bind(
        data: DisplayItemSelector.QuantityModifier,
        view: QuantityModifierView,
        quantityChangedListener: (Int) -> Unit,
        maxQuantityReachedListener: () -> Unit
    ) {
        view.setQuantity(data.quantity)
        view.setQuantityChangedListener(quantityChangedListener)
        view.setMaxQuantityReachedListener(maxQuantityReachedListener)
        if (data.isComplexItemInBasket) {
            view.setComplexItemBasketPadding()
        }
    }
}
