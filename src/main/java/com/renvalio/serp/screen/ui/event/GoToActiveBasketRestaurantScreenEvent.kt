/*
 * Singleton UiEvent without payload; no restaurant id travels with it.
 */
package com.renvalio.serp.screen.ui.event

internal object GoToActiveBasketRestaurantScreenEvent : UiEvent()
