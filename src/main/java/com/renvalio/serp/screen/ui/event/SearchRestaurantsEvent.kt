/*
 * A UI event that wraps one SearchQuery to start a search with it.
 */
package com.renvalio.serp.screen.ui.event

data class SearchRestaurantsEvent(val searchQuery: SearchQuery) : UiEvent()
