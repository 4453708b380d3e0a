/*
 * Flips the selection of the favourite at the given index by replacing it with a copy, so two
 * calls restore the original state. An out-of-range index throws.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.model.DisplayFavouriteItem

class FavouriteToggler(private val index: Int) : (MutableList<DisplayFavouriteItem>) -> Unit {
  override fun invoke(list: MutableList<DisplayFavouriteItem>) {
    toggleFavourite(list)
  }

  fun toggleFavourite(list: MutableList<DisplayFavouriteItem>) {
    list[index] = list[index].copy(isSelected = !list[index].isSelected)
  }
}
