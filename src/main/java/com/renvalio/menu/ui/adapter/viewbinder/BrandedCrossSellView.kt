/*
 * View contract for the branded cross-sell section that BrandedCrossSellBinder fills: title, the
 * item list with its click listener, and optional bottom padding removal.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.domain.model.CrossSellInCarousel
import com.renvalio.menu.domain.model.DomainCrossSellItem

interface BrandedCrossSellView {
  fun setSectionTitle(title: String)

  fun addItems(
    crossSellItems: List<DomainCrossSellItem>,
    brandedCrossSellClickListener: (clickedItem: CrossSellInCarousel) -> Unit,
  )

  fun removeBottomPadding()
}
