package com.renvalio.serp.screen.ui.event

/**
 * The search of a deep link with a dish query; applied only before any search is set.
 */
internal data class DishSearchFromDeeplink(val searchQuery: SearchQuery) : UiEvent()
