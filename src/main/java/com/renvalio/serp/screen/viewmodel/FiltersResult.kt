/*
 * Groups the cuisine choices, the cuisine strings that were selected, the global filters and two
 * flags into one value.
 */
package com.renvalio.serp.screen.viewmodel

import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType

/**
 * globalFilters is a Set, so a filter appears at most once, while the cuisine lists keep their
 * order.
 */
data class FiltersResult(
        val displayCuisineTypes: List<DisplayCuisineType>,
        val cuisineFiltersThatWereSelected: List<String>,
        val globalFilters: Set<GlobalFilter>,
        val hasWithDiscountsFilterBeenUsed: Boolean,
        val screenInitialisation: Boolean)
