/*
 * An event carrying one order's identifiers, restaurant details, customer name and days since
 * ordering.
 */
package com.renvalio.home.recentorderfeedback.view

data class SetOrderInfo(
    val orderId: String,
    val restaurantId: String,
    val restaurantName: String,
    val restaurantLogoUrl: String,
    val customerName: String,
    val daysSinceOrderPlaced: Long,
) : RecentOrderFeedbackUiEvent()
