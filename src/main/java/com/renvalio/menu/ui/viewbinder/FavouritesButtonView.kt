package com.renvalio.menu.ui.viewbinder

/**
 * The favourites screen's "add to order" button with the total of the chosen favourites.
 */
interface FavouritesButtonView {
    fun setTotalPrice(totalPrice: String)
    fun enableButton()
    fun disableButton()
}
