/*
 * Swaps the first basket item whose first product id matches the given id for a copy flagged
 * complex, at the same position.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.model.DisplayBasketItem

class BasketItemHighlighter(private val productId: String) : (MutableList<DisplayBasketItem>) -> Unit {
  override fun invoke(list: MutableList<DisplayBasketItem>) {
    highlightItem(list)
  }

  fun highlightItem(list: MutableList<DisplayBasketItem>) {
    // An item with an empty basketProductIds list throws here when reached. If nothing matches,
    // the list is left unchanged.
    list.firstOrNull { it.basketProductIds[0] == productId }
      ?.let { item ->
        val position = list.indexOf(item)
        list.removeAt(position)
        list.add(position, item.copy(isComplex = true))
      }
  }
}
