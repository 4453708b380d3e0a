/*
 * Holds a snapshot of the active basket, with restaurant, item count and subtotal, plus three
 * one-shot UI signals. Each signal defaults to false, and each use case turns on at most one of
 * them.
 */
package com.renvalio.activebasketfinder.model

import com.renvalio.utilities.livedata.SingleLiveEvent

data class BasketFinderResult(
    val activeBasketQuery: ActiveBasketQuery,
    val restaurant: DomainRestaurant,
    val numberOfItems: Int,
    val basketSubtotal: Double,
    val openBasketBottomSheet: SingleLiveEvent<Boolean> = SingleLiveEvent(false),
    val showBasketClearedInfo: SingleLiveEvent<Boolean> = SingleLiveEvent(false),
    val navigateToMenuScreen: SingleLiveEvent<Boolean> = SingleLiveEvent(false)
)
