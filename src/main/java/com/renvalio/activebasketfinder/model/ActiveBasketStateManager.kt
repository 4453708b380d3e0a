/*
 * Holds the current basket indicator state in memory. setBasketIndicatorState replaces it
 * wholesale, and clearBasketItems empties the items while keeping the restaurant and query.
 */
package com.renvalio.activebasketfinder.model

import com.renvalio.basketapi.network.model.response.Deal
import com.renvalio.basketapi.network.model.response.Product

class ActiveBasketStateManager {
    data class BasketIndicatorState(
        val restaurant: DomainRestaurant,
        val products: List<Product>,
        val deals: List<Deal>,
        val subtotal: Double,
        val numberOfItems: Int,
        val activeBasketQuery: ActiveBasketQuery
    )

    /**
     * Starts as a placeholder with empty restaurant fields, no items, zero subtotal and an UNKNOWN
     * host; only this class can reassign it.
     */
    var state = createInitialState()
        private set

    var logVisibleEventOnUpdate = false

    private fun createInitialState() = BasketIndicatorState(
        DomainRestaurant("","","", null),
        emptyList(),
        emptyList(),
        0.0,
        0,
        ActiveBasketQuery(Host.UNKNOWN, LocationInfo(null, null, null, false))
    )

    fun setBasketIndicatorState(newState: BasketIndicatorState) {
        this.state = newState
    }

    /**
     * Keeps restaurant and activeBasketQuery, so after the basket is emptied the state still names
     * its restaurant.
     */
    fun clearBasketItems() {
        this.state = state.copy(
            products = emptyList(),
            deals = emptyList(),
            subtotal = 0.0,
            numberOfItems = 0
        )
    }
}
