/*
 * Basket action event carrying the data-set position of the topmost error.
 */
package com.renvalio.menu.ui.event

data class IncompleteBasketEvent(
    val topErrorPositionInDataSet: Int
) : BasketActionEvent()
