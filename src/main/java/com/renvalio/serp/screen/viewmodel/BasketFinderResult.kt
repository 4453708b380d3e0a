/*
 * Holds what a basket summary shows (restaurant logo, name, item count, subtotal) plus two
 * one-shot event flags.
 */
package com.renvalio.serp.screen.viewmodel

import com.renvalio.utilities.livedata.SingleLiveEvent

/**
 * Each new instance gets its own false events, but copy() reuses the existing event objects unless
 * others are passed.
 */
data class BasketFinderResult(
    val restaurantLogoUrl: String,
    val restaurantName: String,
    val numberOfItems: Int,
    val basketSubtotal: Double,
    val dishSearchSuggestionsActivated: Boolean,
    val openBasketBottomSheet: SingleLiveEvent<Boolean> = SingleLiveEvent(false),
    val showBasketClearedInfo: SingleLiveEvent<Boolean> = SingleLiveEvent(false)
)
