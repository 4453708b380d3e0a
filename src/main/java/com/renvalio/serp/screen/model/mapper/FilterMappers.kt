/*
 * Turns query strings into app types: cuisine names, a sorting type and global filters. Unknown
 * strings fall back to defaults instead of failing. Null input never throws.
 */
package com.renvalio.serp.screen.model.mapper

import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.ui.event.SortingType

internal const val FILTER_COLLECTION = "collection"
internal const val FILTER_FREE_DELIVERY = "free_delivery"
internal const val FILTER_SPECIAL_OFFERS = "with_discounts"
internal const val FILTER_FIVE_STARS = "five_star"
internal const val FILTER_NEW_RESTAURANTS = "new"
internal const val FILTER_OPEN_NOW = "open_now"

/**
 * Sort codes. Any other string, including null, becomes BEST_MATCH.
 */
internal const val SORT_DISTANCE = "distance"
internal const val SORT_AVG_RATING = "avg_rating"
internal const val SORT_MIN_ORDER = "minimum_order"
internal const val SORT_DELIVERY_FEE = "delivery_fee"

// Maps each entry to the name of the first cuisine whose name or SEO name matches it
internal fun mapSeoNamesToCuisineNames(cuisineNamesOrSeoNames: List<String>?, availableCuisines: List<DisplayCuisineType>): List<String> {
    val cuisineNames = mutableListOf<String>()
    // A null input list skips the loop and returns an empty list.
    cuisineNamesOrSeoNames?.forEach { cuisine ->
        for (availableCuisineType in availableCuisines) {
            // Entries that match no cuisine are dropped. Duplicates are kept, so ["Thai","thai"]
            // matching one cuisine gives ["Thai","Thai"].
            if (cuisine == availableCuisineType.name || cuisine == availableCuisineType.seoName) {
                cuisineNames += availableCuisineType.name
                // Stopping at the first match means each entry adds at most one name. Output order
                // follows the input order.
                break
            }
        }
    }
    return cuisineNames
}

fun mapStringToSortingType(sort: String?): SortingType {
    return when (sort) {
        SORT_DISTANCE -> SortingType.NEAREST
        SORT_AVG_RATING -> SortingType.RATING
        SORT_DELIVERY_FEE -> SortingType.DELIVERY_FEE
        SORT_MIN_ORDER -> SortingType.MIN_ORDER
        else -> SortingType.BEST_MATCH
    }
}

fun mapStringsToGlobalFilters(filterNames: List<String>?): List<GlobalFilter> {
    // The set removes repeated filters, and mutableSetOf keeps the order in which they were first
    // seen.
    val preFilters = mutableSetOf<GlobalFilter>()
    // Both null and empty input yield the single-item list [NONE].
    if(filterNames.isNullOrEmpty()) {
        preFilters += GlobalFilter.NONE
    } else {
        filterNames.forEach { filterFromString ->
            preFilters += when(filterFromString) {
                FILTER_COLLECTION -> GlobalFilter.COLLECTION
                FILTER_SPECIAL_OFFERS -> GlobalFilter.WITH_DISCOUNTS
                FILTER_FIVE_STARS -> GlobalFilter.FIVE_STAR
                FILTER_FREE_DELIVERY -> GlobalFilter.FREE_DELIVERY
                FILTER_OPEN_NOW -> GlobalFilter.OPEN_NOW
                FILTER_NEW_RESTAURANTS -> GlobalFilter.NEW_RESTAURANTS
                else -> {
                    // Unknown names become NONE, so real filters can sit beside it: ["new","x"]
                    // gives [NEW_RESTAURANTS, NONE].
                    GlobalFilter.NONE
                }
            }
        }
    }

    return preFilters.toList()
}
