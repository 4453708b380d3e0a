/*
 * Fills one favourite-item row from a DisplayFavouriteItem, choosing between an unavailable look
 * and a selectable, priced look depending on whether the item is offline.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.model.DisplayFavouriteItem
import com.renvalio.menu.ui.adapter.viewholder.FavouriteItemViewHolder
import com.renvalio.utilities.formatting.MoneyFormatter

class FavouritesViewBinder(val moneyFormatter: MoneyFormatter) {

    private fun formatTitle(displayFavouriteItem: DisplayFavouriteItem): String
    {
        // For a quantity of 2 and the name "Chips" this gives "2 x Chips".
        return "${displayFavouriteItem.quantity} x ${displayFavouriteItem.name}"
    }

    fun bind(displayFavouriteItem: DisplayFavouriteItem,
             position: Int,
             viewHolder: FavouriteItemViewHolder,
             onSelectionChangedListener: (Int) -> Unit) {

        viewHolder.setTitle(formatTitle(displayFavouriteItem))

        // Each branch sets availability, price, checkbox state and listener, so a holder that is
        // bound again keeps nothing from the item it showed before.
        if (displayFavouriteItem.isOffline) {

            viewHolder.showAsUnavailable()
            viewHolder.setPrice("")
            viewHolder.setItemSelection(false)
            // With the listener removed, an offline row cannot report a selection change.
            viewHolder.removeOnCheckBoxSelectionChangedListener()

        } else {

            viewHolder.showAsAvailable()
            viewHolder.setPrice(moneyFormatter.formatMoney(displayFavouriteItem.price, true))
            viewHolder.setItemSelection(displayFavouriteItem.isSelected)
            viewHolder.setOnCheckBoxSelectionChangedListener(position, onSelectionChangedListener)

        }

        // Only Complex holders have a details area, so only they get the description.
        if (viewHolder is FavouriteItemViewHolder.Complex) {
            viewHolder.setDetails(displayFavouriteItem.description)
        }

    }
}
