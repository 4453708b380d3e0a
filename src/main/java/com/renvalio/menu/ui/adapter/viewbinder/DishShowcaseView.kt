/*
 * Display contract that DishShowcaseBinder drives: show the dishes or hide the section.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import com.renvalio.menu.model.DisplayDishItem

interface DishShowcaseView {

    fun showDishShowcaseItems(displayDishItems: List<DisplayDishItem>)

    fun hideDishShowcase()

}
