/*
 * Carries a cross-sell section for the basket list: an optional title, its items, and a flag to
 * drop the bottom padding and divider.
 */
package com.renvalio.menu.model

import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.ui.adapter.BasketAdapterDataType

data class DisplayCrossSell(val title: String?,
                            val crossSellItems: List<DomainCrossSellItem>,
                            val removeBottomPaddingAndDivider: Boolean = false): BasketAdapterDataType {

    companion object {
        /**
         * Only a display cap; the crossSellItems list is not trimmed to it here.
         */
        const val NUM_CROSS_SELL_ITEMS_TO_DISPLAY = 3
    }
}
