/*
 * Contract for the free-item screen, driven by FreeItemViewBinder: image, product name and a
 * selectable list of items are shown or hidden, and header texts and button listeners are set.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.model.DomainFreeItem

interface FreeItemView {
    fun showDishImage(path: String)

    /**
     * Used for images whose source is "Cloudinary", which need the restaurant id alongside the
     * path.
     */
    fun legacyShowDishImage(path: String, restaurantId: String)

    fun hideDishImage()

    fun hideProductName()

    fun setProductName(name: String)

    fun hideMultipleFreeItems()

    fun showMultipleFreeItems(freeItems: List<DomainFreeItem.FreeItem>, clickListener: (DomainFreeItem.FreeItem) -> Unit)

    fun setSubtitleText(subtitle: String)

    fun setTitleText(title: String)

    fun setDeclineButtonClickListener(clickListener: () -> Unit)

    fun setAddToOrderClickListener(clickListener: () -> Unit)
}
