/*
 * Setters a basket product row in a category exposes, so a binder can fill it without knowing the
 * view.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.model.DisplayItem

/**
 * Interface for the Basket Product item in Category
 */
internal interface BasketItemInCategoryView {
    fun setName(name: String)
    fun setPrice(price: String)
    fun setLastInGroup(lastInGroup: Boolean)
    fun setQuantity(quantity: Int)
    fun setClickListener(itemClickedInBasket: DisplayItem, clickListener: (displayItem: DisplayItem) -> Unit)
}
