package com.renvalio.menu.ui.viewbinder

/**
 * The table of delivery fees by order value; amounts arrive formatted.
 */
interface DeliveryFeeBandsBinderView {
    fun addRowUnder(maximumAmount: String, fee: String)
    fun addRowRange(minimumAmount: String, maximumAmount: String, fee: String)
    fun addRowOver(minimumAmount: String, fee: String)
}
