/*
 * Immutable value class that groups a restaurant card's filter state: the dish search flag and
 * query, the name query, the selected cuisines and global filters, and two special-offers flags.
 */
package com.renvalio.serp.restaurantslist.ui.adapter

import com.renvalio.serp.otherfilters.model.GlobalFilter

data class RestaurantCardFilters(
    val dishSearchActivated: Boolean,
    val dishSearchQuery: String,
    val filterByNameQuery: String,
    val selectedCuisineFiltersNames: List<String>,
    val selectedGlobalFilters: Set<GlobalFilter>,
    val specialOffersFilterIsCurrentlySelected: Boolean,
    val specialOffersFilterHasBeenUsed: Boolean
)
