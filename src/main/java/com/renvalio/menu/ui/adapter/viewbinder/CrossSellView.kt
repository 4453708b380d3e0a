/*
 * Row-based view contract that CrossSellBinder fills, calling removeOldItems before any addItem.
 */
package com.renvalio.menu.ui.adapter.viewbinder

interface CrossSellView {
  fun setSectionTitle(title: String)

  fun addItem(name: String, formattedPrice: String, itemClickListener: () -> Unit)

  fun removeOldItems()

  fun removeBottomPadding()
}
