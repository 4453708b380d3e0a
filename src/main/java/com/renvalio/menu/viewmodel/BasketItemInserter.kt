/*
 * Inserts the item at the index unless that exact item already sits there, so repeated calls do
 * not stack duplicates.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.model.DisplayBasketItem

class BasketItemInserter(private val index: Int, private val item: DisplayBasketItem) : (MutableList<DisplayBasketItem>) -> Unit {
  override fun invoke(list: MutableList<DisplayBasketItem>) {
    insertItemIfAbsent(list)
  }

  fun insertItemIfAbsent(list: MutableList<DisplayBasketItem>) {
    // An index equal to the size appends. A larger index still reaches add, which throws.
    if (index >= list.size || list[index] != item)
      list.add(index, item)
  }
}
