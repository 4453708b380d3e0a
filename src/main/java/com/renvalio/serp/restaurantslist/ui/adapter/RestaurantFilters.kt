/*
 * Immutable value class that holds the restaurant filter selections: cuisine names, global
 * filters, and the dish-search and name queries.
 */
package com.renvalio.serp.restaurantslist.ui.adapter

import com.renvalio.serp.otherfilters.model.GlobalFilter

data class RestaurantFilters(
    val selectedCuisineFiltersNames: List<String>,
    val selectedGlobalFilters: Set<GlobalFilter>,
    val dishSearchQuery: String,
    val filterByNameQuery: String
)
