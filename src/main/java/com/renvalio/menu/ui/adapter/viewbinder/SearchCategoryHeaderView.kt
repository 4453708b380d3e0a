package com.renvalio.menu.ui.adapter.viewbinder

/**
 * The category title row between search results of different categories.
 */
interface SearchCategoryHeaderView {
    fun setCategoryHeader(category: String)
}
