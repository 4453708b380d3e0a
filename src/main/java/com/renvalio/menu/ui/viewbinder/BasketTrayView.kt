package com.renvalio.menu.ui.viewbinder

import android.text.SpannableStringBuilder

/**
 * The basket tray at the foot of the menu screens, driven by BasketTrayViewBinder: status text,
 * total and item count, and the colours of a complete or incomplete basket.
 */
interface BasketTrayView {
    fun showLoadingStatus()
    fun hideLoadingStatus()
    fun showIncompleteStatus(message: SpannableStringBuilder)
    fun showCompleteStatus(message: String)
    fun hideStatus()
    fun showTotalAmount(formattedPrice: String)
    fun hideTotalAmount()
    fun showQuantity(quantity: Int)
    fun hideQuantity()
    fun showUiStateIncomplete()
    fun showUiStateComplete()
    fun showUiStateLoadingIncomplete()
    fun showUiStateLoadingComplete()
}
