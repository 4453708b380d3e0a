/*
 * Fills a branded cross-sell section view from display data: it sets the title, falling back to
 * the injected default when none is given, passes the items and click listener to the view, drops
 * bottom padding when flagged, and then reports the bound items.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.domain.model.CrossSellInCarousel
import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.model.DisplayBrandedCrossSell
import javax.inject.Inject
import javax.inject.Named

class BrandedCrossSellBinder @Inject constructor(
  @Named("default_branded_cross_sell_title")
  private val defaultBrandedCrossSellTitle: String,
) {
  fun bind(
    displayCrossSell: DisplayBrandedCrossSell,
    view: BrandedCrossSellView,
    brandedCrossSellClickListener: (clickedItem: CrossSellInCarousel) -> Unit,
    brandedCrossSellBoundListener: (crossSellItems: List<DomainCrossSellItem>) -> Unit,
  ) {
    view.setSectionTitle(displayCrossSell.title ?: defaultBrandedCrossSellTitle)
    view.addItems(displayCrossSell.crossSellItems, brandedCrossSellClickListener)
    if (displayCrossSell.removeBottomPaddingAndDivider) {
      view.removeBottomPadding()
    }
    // Runs after the view has received its items, once for each bind call.
    brandedCrossSellBoundListener(displayCrossSell.crossSellItems)
  }
}
