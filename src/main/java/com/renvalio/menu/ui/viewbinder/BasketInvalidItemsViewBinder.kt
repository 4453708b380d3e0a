/*
 * Passes a basket's invalid items and service type to the view, but only when such items exist.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.model.DisplayBasket
import javax.inject.Inject

class BasketInvalidItemsViewBinder @Inject constructor() {

    fun bind(view: BasketInvalidItemsView, displayBasket: DisplayBasket) {
        // Nothing is shown while the summary asks for a menu refresh, even if invalid items are
        // present.
        if (displayBasket.invalidItems.isNotEmpty() && !displayBasket.summary.requiresMenuRefresh) {
            view.showInvalidItems(displayBasket.invalidItems, displayBasket.serviceType)
        }
    }
}
