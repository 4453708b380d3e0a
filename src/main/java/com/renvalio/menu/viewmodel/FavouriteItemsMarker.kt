/*
 * Selects every favourite that is not offline by swapping in a copy at the same index. Offline
 * items keep their current selection.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.model.DisplayFavouriteItem

object FavouriteItemsMarker : (MutableList<DisplayFavouriteItem>) -> Unit {
  override fun invoke(list: MutableList<DisplayFavouriteItem>) {
    markOnlineFavourites(list)
  }

  fun markOnlineFavourites(list: MutableList<DisplayFavouriteItem>) {
    list.forEachIndexed { index, item ->
      if (!item.isOffline) {
        // Setting by index does not change the list size, so the ongoing forEachIndexed walk stays
        // aligned.
        list[index] = item.copy(isSelected = true)
      }
    }
  }
}
