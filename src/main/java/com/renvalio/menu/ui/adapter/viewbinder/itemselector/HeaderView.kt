package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.menu.ui.widget.Labels

/**
 * Top row of the item selector: name, price, description, offer, labels and the dish image.
 */
interface HeaderView {
    fun setName(name: String)
    fun setBasePrice(basePrice: String)
    fun setDescription(description: String)
    fun hideDescription()
    fun showOffer(offer: String)
    fun hideOffer()
    fun showLabel(type: Labels.Type, iconFactory: IconographyFormatFactory)
    fun showAlcoholAgeBadge()
    fun hideAlcoholAgeBadge()
    fun showImage(urlTemplate: String)
    fun legacyShowImage(dishSeoName: String, restaurantId: String)
    fun hideImage()
    fun showDivider()
    fun hideDivider()
}
