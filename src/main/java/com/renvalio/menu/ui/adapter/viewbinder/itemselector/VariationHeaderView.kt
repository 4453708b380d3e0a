package com.renvalio.menu.ui.adapter.viewbinder.itemselector

/**
 * Header of the variations (sizes) or of a deal group.
 */
interface VariationHeaderView {
    fun setName(name: String)
    fun showSingleChoiceRequiredSelectionType()
    fun showMultiChoiceRequiredSelectionType()
    fun showMoreRequiredSelectionType()
    fun hideSelectionType()
    fun showSelectionsRemaining(count: Int)
    fun hideSelectionsRemaining()
    fun setPositivePrice(price: String)
    fun setNegativePrice(price: String)
    fun showPrice()
    fun hidePrice()
    fun showTick()
    fun hideTick()
    fun showErrorPrompt()
    fun hideErrorPrompt()
}
