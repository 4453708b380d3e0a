/*
 * Updates the favourites button: it shows the formatted total of the selected items' prices and
 * enables the button only when at least one item is selected.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.model.DisplayFavouriteItem
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class FavouritesButtonBinder @Inject constructor(
        val moneyFormatter: MoneyFormatter
) {

    /**
     * With nothing selected the sum is 0.0, which is still formatted and shown.
     */
    private fun totalSelectedPrice(favourites: List<DisplayFavouriteItem>): Double {
        return favourites
                .filter { it.isSelected }
                .sumOf { it.price }
    }

    private fun hasSelectedFavourite(favourites: List<DisplayFavouriteItem>): Boolean {
        return favourites
                .any { it.isSelected }
    }


    fun bind(favourites: List<DisplayFavouriteItem>, view: FavouritesButtonView) {
        val totalPrice = totalSelectedPrice(favourites)
        view.setTotalPrice(moneyFormatter.formatMoney(totalPrice, true))

        // The button state depends only on selection, not on the total, so a selected item priced
        // 0.0 still enables it.
        if (hasSelectedFavourite(favourites)) {
            view.enableButton()
        } else {
            view.disableButton()
        }
    }
}
