/*
 * Row contract that ItemBinder fills for one product. The name setters are split four ways, simple
 * or complex and with or without the alcohol badge, so the view picks its layout from which one is
 * called. Only the simple variants receive the basket quantity.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.widget.Labels
import com.renvalio.utilities.ui.icons.IconographyFormatFactory

interface ItemView {

    fun setClickListener(item: DisplayItem, clickListener: (DisplayItem) -> Unit)
    fun setPrice(price: String)
    fun hideDescription()
    /**
     * The parameter is nullable, although ItemBinder calls this only with a non-empty description.
     */
    fun showDescription(description: String?)
    fun hideItemLabels()
    fun showItemLabel(label: Labels.Type, iconFactory: IconographyFormatFactory)
    fun setItemOffline()
    fun setItemOnline()
    fun hideDishImage()
    fun showDishImage(urlTemplate: String)
    fun legacyShowDishImage(dishId: String)
    fun setNameAndQuantityForSimpleItems(name: String, quantity: Int)
    fun setNameForComplexItems(name: String)
    fun setNameQuantityAndAlcoholBadgeForSimpleItems(name: String, quantity: Int)
    fun setNameAndAlcoholBadgeForComplexItems(name: String)
    fun showBottomDivider()
    fun hideBottomDivider()

}
