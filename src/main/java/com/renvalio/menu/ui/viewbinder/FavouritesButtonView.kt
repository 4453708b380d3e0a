package com.renvalio.menu.ui.viewbinder

/**
 * The "add to order" button of the favourites screen, driven by FavouritesButtonBinder.
 */
interface FavouritesButtonView {
    fun setTotalPrice(totalPrice: String)
    fun enableButton()
    fun disableButton()
}
