/*
 * Declares callbacks for quantity changes and for reaching a maximum quantity, plus setters for
 * quantity and padding.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

interface QuantityModifierView {

    fun setMaxQuantityReachedListener(maxQuantityReachedListener: () -> Unit)

    fun setQuantityChangedListener(quantityChangedListener: (Int) -> Unit)

    fun setQuantity(quantity: Int)

    fun setComplexItemBasketPadding()
}
