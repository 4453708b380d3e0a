/*
 * Basket action event for missing-item reminders, carrying the data-set position of the topmost
 * error.
 */
package com.renvalio.menu.ui.event

data class IncompleteBasketMissingItemReminderEvent(
    val topErrorPositionInDataSet: Int
) : BasketActionEvent()
