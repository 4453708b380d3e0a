package com.renvalio.menu.ui.viewbinder

/**
 * The rows of the delivery fee bands table, added by DeliveryFeeBandsViewBinder in order of the
 * bands' minimum amounts.
 */
interface DeliveryFeeBandsBinderView {
    fun addRowUnder(maximumAmount: String, deliveryFee: String)
    fun addRowRange(minimumAmount: String, maximumAmount: String, deliveryFee: String)
    fun addRowOver(minimumAmount: String, deliveryFee: String)
}
