/*
 * Holds the restaurants, ranking data, active filters, queries and sort order for promoted
 * placement.
 */
package com.renvalio.serp.promotedplacement

import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.models.data.PromotedPlacement
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.ui.event.SortingType

/**
 * A null promotedPlacement makes the precondition check return the restaurants unchanged.
 */
data class PromotedPlacementParameter(
    val restaurants: List<Restaurant>,
    val promotedPlacement: PromotedPlacement?,
    val globalFilters: Set<GlobalFilter>,
    val cuisineFilters: List<DisplayCuisineType>,
    val dishSearchQuery: String,
    val filterByNameQuery: String,
    val sortingTypeCurrent: SortingType
)
