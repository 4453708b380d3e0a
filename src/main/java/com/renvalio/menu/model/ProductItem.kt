/*
 * Declares what every kind of product in a menu display list must provide: text, availability,
 * backend product information, labels, optional offer and calorie details, variations, and whether
 * it can be selected.
 */
package com.renvalio.menu.model

import com.renvalio.menu.network.model.InitialProductInformation
import com.renvalio.menu.ui.widget.Labels

sealed class ProductItem : DisplayItem() {
    abstract val name: String
    abstract val description: String
    abstract val isAvailable: Boolean

    abstract val productInformation: InitialProductInformation

    abstract val labels: List<Labels.Type>
    abstract val offerMessage: DisplayCategoryItemOfferMessage?
    abstract val caloriesAndServings: DisplayCaloriesAndServings?

    abstract val variations: List<DisplayItemVariation>

    abstract val isSelectable: Boolean
}
