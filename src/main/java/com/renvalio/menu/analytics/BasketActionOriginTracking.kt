package com.renvalio.menu.analytics

import com.renvalio.menu.domain.model.DishType

/**
 * Where a basket change came from, for the basket analytics events.
 */
sealed class BasketActionOriginTracking {
    data class Search(val searchText: String, val searchResultsCount: Int) : BasketActionOriginTracking()
    data class DishShowcase(val type: DishType) : BasketActionOriginTracking()
    data class CrossSell(val conversationId: String) : BasketActionOriginTracking()
    object UndoingSwipe : BasketActionOriginTracking()
    object Other : BasketActionOriginTracking()
}
