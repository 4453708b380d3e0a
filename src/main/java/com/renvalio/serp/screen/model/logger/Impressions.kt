/*
 * Turns a finished search result into an impressions analytics record and hands it to the supplied
 * logger callback. Every collaborator arrives as a function parameter, so this top-level suspend
 * function keeps no state of its own. It logs nothing unless the result succeeded with data, the
 * conversation id is non-empty and a search query exists. The selected cuisine filter names are
 * awaited from a Single before the record is built.
 */
package com.renvalio.serp.screen.model.logger

import com.renvalio.serp.screen.viewmodel.Result
import com.renvalio.serp.shared.impressions.model.ImpressionsAnalyticsData
import com.renvalio.serp.shared.impressions.model.RestaurantImpression
import io.reactivex.Single
import java.util.Locale
import kotlinx.coroutines.rx2.await

suspend fun sendImpressions(
    impressionsInput: ImpressionsInput,
    getSelectedCuisineFiltersNames: () -> Single<List<String>>,
    logImpressions: (ImpressionsAnalyticsData) -> Unit,
    createImpressionsAnalyticsData: (
        restaurantImpressions: List<RestaurantImpression>,
        area: String?,
        postcode: String,
        sorting: String,
        cuisineTypesFiltersList: List<String>,
        globalFiltersList: List<String>,
        dishSearchQuery: String,
        searchQuery: String,
        globalSearchId: String
    ) -> ImpressionsAnalyticsData
) = with(impressionsInput) {
    val data = result.data
    // A failed check returns silently, so loading or error states never emit an impressions event.
    if (result.status != Result.Status.SUCCESS || data == null || conversationId.isEmpty() || searchQuery == null) return@with
    val globalFiltersList: List<String> = globalFilters.map { it.toString().toLowerCase(Locale.US) }
    val restaurantImpressions: List<RestaurantImpression> = data.displayRestaurants
        .mapIndexed { index, restaurant ->
            RestaurantImpression(restaurant.id, index + 1, !restaurant.closedFlag)
        }
    // Suspends until the Single emits; an error from it propagates to the caller.
    val cuisinesFilters = getSelectedCuisineFiltersNames().await()
    // Only the first displayed restaurant supplies the area; an empty list gives null.
    val area = data.displayRestaurants.getOrNull(0)?.shortResultText
    val postcode = searchQuery.postcode
    val sorting = sortingTypeCurrent.analyticsValue
    createImpressionsAnalyticsData(
        restaurantImpressions,
        area,
        postcode,
        sorting,
        cuisinesFilters,
        globalFiltersList,
        dishSearchQuery,
        filterByNameQuery,
        conversationId
    ).let(logImpressions)
}
