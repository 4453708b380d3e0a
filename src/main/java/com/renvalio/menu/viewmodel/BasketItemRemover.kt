/*
 * Removes the item at the given index and stores it in the shared ref, so the caller can read it
 * after the list update runs.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.model.DisplayBasketItem
import kotlin.jvm.internal.Ref

class BasketItemRemover(private val removedItemRef: Ref.ObjectRef<DisplayBasketItem>, private val index: Int) : (MutableList<DisplayBasketItem>) -> Unit {
  override fun invoke(list: MutableList<DisplayBasketItem>) {
    removeItem(list)
  }

  fun removeItem(list: MutableList<DisplayBasketItem>) {
    // An out-of-range index throws before the ref is written.
    removedItemRef.element = list.removeAt(index)
  }
}
