/*
 * Runs the promoted-placement action only when a global, cuisine or name filter narrows the
 * results, there is no dish search, and restaurants, ranked ids and a non-negative limit are all
 * present. Every other case returns the restaurants unchanged. Null ranked ids are dropped before
 * the action receives them.
 */
package com.renvalio.serp.promotedplacement

import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.models.data.Restaurant

private fun applyIfChecksPassed(
    isFiltersEnabled: Boolean,
    isCuisineFiltersEnabled: Boolean,
    isClientSideFilteringEnabled: Boolean,
    isServerSideFilteringDisabled: Boolean,
    restaurants: List<Restaurant>,
    filteredSearchPromotedLimit: Int?,
    rankedIds: List<Long?>?,
    actionIfChecksPassed: (
        filteredRestaurants: List<Restaurant>,
        rankedIds: List<Long>,
        filteredSearchPromotedLimit: Int
    ) -> List<Restaurant>
): List<Restaurant> = when {
    (isFiltersEnabled || isCuisineFiltersEnabled || isClientSideFilteringEnabled).not() -> restaurants
    // A non-blank dish search skips boosting even when other filters are active.
    isServerSideFilteringDisabled.not() -> restaurants
    restaurants.isEmpty() -> restaurants
    rankedIds == null -> restaurants
    filteredSearchPromotedLimit == null -> restaurants
    // A limit of zero passes this check and reaches the action, which then labels nothing.
    filteredSearchPromotedLimit < 0 -> restaurants
    else -> actionIfChecksPassed(restaurants, rankedIds.filterNotNull(), filteredSearchPromotedLimit)
}

private fun PromotedPlacementParameter.hasGlobalFilters(): Boolean {
    // A set holding only NONE counts as no filter, while NONE together with any other filter
    // counts as filtered.
    return globalFilters.isNotEmpty() && globalFilters != setOf(GlobalFilter.NONE)
}

internal fun checkPreconditions(
    param: PromotedPlacementParameter,
    actionIfChecksPassed: (
        filteredRestaurants: List<Restaurant>,
        rankedIds: List<Long>,
        filteredSearchPromotedLimit: Int
    ) -> List<Restaurant>
) = applyIfChecksPassed(
    isFiltersEnabled = param.hasGlobalFilters(),
    isCuisineFiltersEnabled = (param.cuisineFilters.any { it.isSelected }),
    isClientSideFilteringEnabled = param.filterByNameQuery.isNotBlank(),
    isServerSideFilteringDisabled = param.dishSearchQuery.isBlank(),
    restaurants = param.restaurants,
    filteredSearchPromotedLimit = param.promotedPlacement?.filteredSearchPromotedLimit,
    rankedIds = param.promotedPlacement?.rankedIds,
    actionIfChecksPassed = actionIfChecksPassed
)
