/*
 * Shows the dish showcase with the given dishes, or hides the whole section when the list is
 * empty.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.model.DisplayDishItem

class DishShowcaseBinder(
    private val view: DishShowcaseView
) {

    fun bind(displayDishItems: List<DisplayDishItem>) {
        if (displayDishItems.isEmpty()) {
            view.hideDishShowcase()
        } else {
            view.showDishShowcaseItems(displayDishItems)
        }
    }

}
