/*
 * Binds a plain cross-sell section: the title falls back to the injected default when null or
 * blank, old rows are cleared, one row is added per item with its formatted price, and bottom
 * padding is removed when flagged.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.model.DisplayCrossSell
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject
import javax.inject.Named

class CrossSellBinder @Inject constructor(
  private val moneyFormatter: MoneyFormatter,
  @Named("price_format")
  private val fromFormat: String,
  @Named("default_cross_sell_title")
  private val defaultCrossSellTitle: String,
) {
  fun bind(
    displayCrossSell: DisplayCrossSell,
    view: CrossSellView,
    clickListener: (clickedItem: DomainCrossSellItem) -> Unit,
  ) {
    view.setSectionTitle(if (displayCrossSell.title.isNullOrBlank()) defaultCrossSellTitle else displayCrossSell.title)
    // Clearing first stops rows from piling up when the same view is bound again.
    view.removeOldItems()
    displayCrossSell.crossSellItems.forEachIndexed { index, item ->
      var formattedPrice = moneyFormatter.formatMoney(item.price)
      if (item.hasVariablePrice) {
        // The injected format string wraps the price of variable-price items, filling its
        // placeholder with the formatted amount.
        formattedPrice = String.format(fromFormat, formattedPrice)
      }
      view.addItem(
        item.name,
        formattedPrice,
      ) { clickListener(displayCrossSell.crossSellItems[index]) }
    }
    if (displayCrossSell.removeBottomPaddingAndDivider) {
      view.removeBottomPadding()
    }
  }
}
