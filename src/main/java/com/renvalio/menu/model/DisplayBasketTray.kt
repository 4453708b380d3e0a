/*
 * Carries tray state: loading flag, item count, total and outstanding amounts, and a meal-item
 * requirement flag.
 */
package com.renvalio.menu.model

data class DisplayBasketTray(
    val isLoading: Boolean,
    val numberOfItems: Int,
    val totalAmount: Double,
    val outstandingAmount: Double,
    val requiresMealItem: Boolean
)
