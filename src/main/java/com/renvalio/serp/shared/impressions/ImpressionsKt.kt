/*
 * Builds the impressions analytics payload for a restaurant search result list.
 * createImpressionsAnalyticsData turns search context into a string map keyed by
 * ImpressionsEventLabel, with "None" standing in for empty inputs. The same restaurant list also
 * becomes id and position pairs in chunks of at most 200. Each call puts a fresh randomUuid()
 * value under EVENT_ID, so identical inputs still give different data.
 */
@file:JvmName("ImpressionsKt")

package com.renvalio.serp.shared.impressions

import com.renvalio.serp.shared.analytics.ImpressionsEventLabel
import com.renvalio.serp.shared.impressions.model.Impression
import com.renvalio.serp.shared.impressions.model.ImpressionsAnalyticsData
import com.renvalio.serp.shared.impressions.model.ImpressionsGroup
import com.renvalio.serp.shared.impressions.model.RestaurantImpression
import com.renvalio.serp.shared.uuid.randomUuid

/**
 * An empty selection reports "None"; otherwise names are pipe-joined, e.g. ["Pizza","Sushi"] gives
 * "Pizza|Sushi".
 */
private fun formatCuisineFilters(selectedCuisineFiltersNames: List<String>) =
    if (selectedCuisineFiltersNames.isEmpty()) {
        "None"
    } else {
        selectedCuisineFiltersNames.joinToString("|")
    }

private fun formatOtherFilters(selectedOtherFiltersNames: List<String>) =
    if (selectedOtherFiltersNames.isEmpty()) {
        "None"
    } else {
        selectedOtherFiltersNames.joinToString("|")
    }

private fun locationText(shortResultText: String?, postcode: String) = when {
    // A non-empty postcode wins and loses its last three characters, e.g. "EC1A1BB" gives "EC1A",
    // and a postcode of three or fewer characters gives ""; otherwise the short result text is
    // used, or "None" when it is null.
    postcode.isNotEmpty() -> postcode.dropLast(3)
    else -> shortResultText ?: "None"
}

fun createImpressionsAnalyticsData(
    restaurantImpressions: List<RestaurantImpression>,
    shortResultText: String?,
    postcode: String,
    sortingType: String,
    selectedCuisineFiltersNames: List<String>,
    selectedOtherFiltersNames: List<String>,
    dishSearchQuery: String,
    filterByNameQuery: String,
    conversationId: String,
) = ImpressionsAnalyticsData(
    data = mapOf(
        ImpressionsEventLabel.CONVERSATION_ID to conversationId,
        ImpressionsEventLabel.CATEGORY_FILTER to formatCuisineFilters(selectedCuisineFiltersNames),
        ImpressionsEventLabel.OTHER_FILTERS to formatOtherFilters(selectedOtherFiltersNames),
        ImpressionsEventLabel.SEARCH_FILTER to searchFilterText(dishSearchQuery, filterByNameQuery),
        ImpressionsEventLabel.SORT_FILTER to sortingType,
        ImpressionsEventLabel.OPEN_TRS to openCount(restaurantImpressions),
        ImpressionsEventLabel.CLOSED_TRS to closedCount(restaurantImpressions),
        ImpressionsEventLabel.LOCATION to locationText(shortResultText, postcode),
        ImpressionsEventLabel.EVENT_ID to randomUuid(),
    ),
    impressionsGroup = ImpressionsGroup(impressions = chunkImpressions(restaurantImpressions))
)

/**
 * Counts are sent as decimal strings: with 5 open of 8 impressions this gives "3" and openCount
 * gives "5"; an empty list gives "0" for both.
 */
private fun closedCount(restaurantImpressions: List<RestaurantImpression>) =
    restaurantImpressions.filter { !it.open }.size.toString()

private fun openCount(restaurantImpressions: List<RestaurantImpression>) =
    restaurantImpressions.filter { it.open }.size.toString()

private fun searchFilterText(dishSearchQuery: String, filterByNameQuery: String): String =
    when {
        // The dish search query takes precedence over the filter-by-name query; both empty gives
        // "None".
        dishSearchQuery.isNotEmpty() -> dishSearchQuery
        filterByNameQuery.isNotEmpty() -> filterByNameQuery
        else -> "None"
    }

/**
 * Keeps only id and position, then splits into lists of at most 200: 450 impressions give chunks
 * of 200, 200 and 50, and an empty list gives no chunks.
 */
private fun chunkImpressions(restaurantImpressions: List<RestaurantImpression>) =
    restaurantImpressions.map {
        Impression(
            it.restaurantId,
            it.listPosition,
        )
    }
        .chunked(200)
