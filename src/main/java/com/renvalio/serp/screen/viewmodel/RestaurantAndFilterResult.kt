/*
 * Pairs an optional restaurant Result with optional filter state, and either may be null on its
 * own.
 */
package com.renvalio.serp.screen.viewmodel

data class RestaurantAndFilterResult(
        val restaurantsResult: Result<SerpResult>?,
        val filtersResult: FiltersResult?)
