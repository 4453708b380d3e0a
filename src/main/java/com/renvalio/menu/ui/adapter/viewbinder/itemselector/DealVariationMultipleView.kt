/*
 * Display contract filled by DealVariationMultipleBinder for a deal row that can be picked more
 * than once. Compared with DealVariationView, it adds quantity and delete-button controls and a
 * delete click listener.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector

interface DealVariationMultipleView {

    fun setName(name: String, selectedStyle: Boolean)

    fun showQuantity(quantity: Int)

    fun hideQuantity()

    fun showDeleteButton()

    fun hideDeleteButton()

    fun showDescription(description: String)

    fun hideDescription()

    fun setPositivePrice(price: String)

    /**
     * Receives an amount already formatted from the absolute value of a negative price.
     */
    fun setNegativePrice(price: String)

    fun showUnselectedPrice()

    fun showSelectedPrice()

    fun hidePrice()

    fun setClickListener(item: DisplayItemSelector, clickListener: (DisplayItemSelector) -> Unit)

    fun setDeleteClickListener(item: DisplayItemSelector, deleteClickListener: (DisplayItemSelector) -> Unit)

    fun setItemOffline()

    fun showErrorPrompt()

    fun hideErrorPrompt()
}
