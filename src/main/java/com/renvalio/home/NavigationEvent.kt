/*
 * Declares the closed set of navigation events; the singleton objects carry no data, while the
 * data classes carry what their handler needs.
 */
package com.renvalio.home

import com.renvalio.ordersapi.model.Order

sealed class NavigationEvent {
    data class ShowRecentOrderFeedbackDialogEvent(
        val orderId: String,
        val restaurantId: String,
        val restaurantName: String,
        val restaurantLogoUrl: String,
        val customerName: String,
        val daysSinceOrderPlaced: Long
    ) : NavigationEvent()

    object LandedOnHomeEvent : NavigationEvent()

    object ShowLocateMeOverlayEvent: NavigationEvent()

    /**
     * Carries the whole Order model rather than just its id.
     */
    data class GoToInFlightOrderEvent(val order: Order) : NavigationEvent()
}
