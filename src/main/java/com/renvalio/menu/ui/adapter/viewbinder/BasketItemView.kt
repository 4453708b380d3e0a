/*
 * Everything BasketItemBinder drives on a basket row: price, name with quantity, click handling, a
 * joined detail summary, and showing or hiding the details and their show-more control.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.model.DisplayBasketItem

/**
 * Interface for the Basket Product Item
 */
internal interface BasketItemView {
    fun setPrice(price: String)
    fun setNameAndQuantity(name: String, quantity: Int)
    fun setClickListener(itemClickedInBasket: DisplayBasketItem, clickListener: (basketItemClicked: DisplayBasketItem) -> Unit)
    fun addSummaryItem(summaryItem: String)
    fun hideDetails()
    fun hideDetailShowMoreButton()
    fun showDetailShowMoreButton(item: DisplayBasketItem, clickListener: (item: DisplayBasketItem) -> Unit)
}
