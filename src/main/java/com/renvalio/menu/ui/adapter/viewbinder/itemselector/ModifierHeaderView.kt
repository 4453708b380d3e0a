package com.renvalio.menu.ui.adapter.viewbinder.itemselector

/**
 * Header of a modifier group: its name, what must still be chosen, and the group's price.
 */
interface ModifierHeaderView {
    fun setName(name: String)
    fun showSurtitle(surtitle: String)
    fun hideSurtitle()
    fun showSingleChoiceRequiredSelectionType()
    fun showMultiChoiceRequiredSelectionType()
    fun showMoreRequiredSelectionType()
    fun showOptionalSelectionType()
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
