/*
 * Contract for the basket screen: item list, empty state, checkout button and its complete or
 * incomplete styles, reorder loader and toolbar subtitle.
 */
package com.renvalio.menu.ui.viewbinder

import android.text.SpannableStringBuilder
import com.renvalio.menu.ui.adapter.BasketAdapterDataType

interface BasketView {
    fun showBasketItemsList(basketItems: List<BasketAdapterDataType>)
    fun hideBasketItemsList(basketItems: List<BasketAdapterDataType>)
    fun showEmptyState()
    fun hideEmptyState()
    fun showCheckoutButton()
    fun hideCheckoutButton()
    fun showReorderLoadState()
    fun hideReorderLoadState()
    fun showToolbarSubtitle(formattedString: SpannableStringBuilder)
    fun hideToolbarSubtitle()
    fun showIncompleteCheckoutButton()
    fun showCompleteCheckoutButton()
}
