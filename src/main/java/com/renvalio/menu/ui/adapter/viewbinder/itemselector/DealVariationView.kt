/*
 * Display contract filled by DealVariationBinder for a single deal variation row, covering name,
 * selection mark, description, price, offline state and error prompt.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector

interface DealVariationView {

    /**
     * selectedStyle is true when the bound quantity is above zero.
     */
    fun setName(name: String, selectedStyle: Boolean)

    fun showSelection()

    fun hideSelection()

    fun showDescription(description: String)

    fun hideDescription()

    fun setPositivePrice(price: String)

    fun setNegativePrice(price: String)

    fun showUnselectedPrice()

    fun showSelectedPrice()

    fun hidePrice()

    fun setClickListener(item: DisplayItemSelector, clickListener: (DisplayItemSelector) -> Unit)

    fun setItemOffline()

    fun showErrorPrompt()

    fun hideErrorPrompt()
}
