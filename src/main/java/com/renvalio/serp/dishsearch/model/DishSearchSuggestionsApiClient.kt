/*
 * Fetches dish search suggestions for a query and turns them into a SuggestionResponse that pairs
 * each Suggestion with the query that produced it. getDishSearchSuggestions is the only public
 * entry point. It returns at once for a blank query, and otherwise picks one of two service calls.
 * If the feature flag is on and a position is given, it sends a lat/long request. Otherwise it
 * sends an outcode request, and logs the fallback when the flag is on but the position is missing.
 * Each service call runs inside a performance timer that is started before the request and stopped
 * after the mapping.
 */
package com.renvalio.serp.dishsearch.model

import com.renvalio.configuration.CountryCode
import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.serp.featureflags.SwitchToNewDishSearchSuggestionsEndpointFeature
import com.renvalio.serp.screen.model.logger.SearchKibanaLogger
import com.renvalio.serp.screen.model.models.data.Position
import com.renvalio.serp.screen.model.models.data.Suggestion
import com.renvalio.serp.screen.model.models.data.SuggestionCategory
import com.renvalio.serp.screen.model.models.data.SuggestionResponse
import com.renvalio.serp.screen.model.network.api.DishSearchSuggestionsBody
import com.renvalio.serp.screen.model.network.api.DishSearchSuggestionsService
import com.renvalio.serp.screen.model.network.api.toLatLong
import com.renvalio.utilities.extensions.toLowerCaseString

import java.util.Locale

import javax.inject.Inject

class DishSearchSuggestionsApiClient @Inject constructor(
    private val dishSearchService: DishSearchSuggestionsService,
    private val performanceLogger: PerformanceLogger,
    private val switchToNewDishSearchSuggestionsEndpointFeature: SwitchToNewDishSearchSuggestionsEndpointFeature,
    private val countryCode: CountryCode,
    private val searchKibanaLogger: SearchKibanaLogger
) {

    /**
     * Appends the current millis after a literal dollar sign, so 12345 with SEARCH_SUGGESTIONS
     * gives "serp get suggestions$12345" and overlapping requests get separate timer names unless
     * they start in the same millisecond.
     */
    private fun createTimerName(
        currentTime: Long,
        timerName: String
    ): String {
        return "$timerName$$currentTime"
    }

    private suspend fun getSuggestionsWithLatLong(
        query: String,
        position: Position
    ): SuggestionResponse {
        val timerName = createTimerName(System.currentTimeMillis(), SEARCH_SUGGESTIONS_NEW)
        performanceLogger.startTimer(timerName)
        val response = dishSearchService.getDishSearchSuggestions(
            countryCode.toLowerCaseString(),
            query,
            toLatLong(position.latitude, position.longitude)
        )

        // valueOf throws IllegalArgumentException when the upper-cased classification matches no
        // SuggestionCategory constant, and the exception leaves this method before stopTimer runs.
        val suggestions = response.terms.map {
            Suggestion(
                it.term,
                SuggestionCategory.valueOf(it.classification.uppercase(Locale.US)),
                query
            )
        }
        // This line is reached only when both the request and the mapping complete without
        // throwing.
        performanceLogger.stopTimer(timerName)
        return SuggestionResponse(query, suggestions)
    }

    private suspend fun getSuggestionsByOutcode(
        query: String,
        outcode: String
    ): SuggestionResponse {
        val timerName = createTimerName(System.currentTimeMillis(), SEARCH_SUGGESTIONS)
        val body = DishSearchSuggestionsBody(dishSearchQuery = query, outcode = outcode)
        performanceLogger.startTimer(timerName)
        val apiSuggestions = dishSearchService.getDishSearchSuggestions(body).suggestions
        // The outcode response can carry null suggestions, which become an empty list rather than
        // an error.
        val suggestions = apiSuggestions?.map {
            Suggestion(
                it.suggestedTerm,
                SuggestionCategory.valueOf(it.category.uppercase(Locale.US)),
                query
            )
        } ?: emptyList()
        performanceLogger.stopTimer(timerName)
        return SuggestionResponse(query, suggestions)
    }

    suspend fun getDishSearchSuggestions(
        dishSearchQuery: String,
        outcode: String,
        position: Position? = null
    ): SuggestionResponse {

        // A query such as "  " costs no network call or timer, and the response keeps the
        // untrimmed query.
        if (dishSearchQuery.trim().isEmpty()) {
            return SuggestionResponse(dishSearchQuery, listOf())
        }

        return when {
            // When the flag is off, the position is ignored even if one is given.
            switchToNewDishSearchSuggestionsEndpointFeature.isFeatureEnabled() -> {
                if (position != null) getSuggestionsWithLatLong(
                    dishSearchQuery,
                    position
                ) else {
                    // A fallback log is sent only when the flag is on but no position was
                    // provided.
                    searchKibanaLogger.sendAutocompleteNoLatLongFallback()
                    getSuggestionsByOutcode(dishSearchQuery, outcode)
                }
            }
            else -> getSuggestionsByOutcode(dishSearchQuery, outcode)
        }
    }

    private companion object {
        const val SEARCH_SUGGESTIONS_NEW = "serp new get suggestions"
        const val SEARCH_SUGGESTIONS = "serp get suggestions"
    }
}
