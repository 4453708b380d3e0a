package com.renvalio.location.ui.locationsearch.model

/**
 * Represents the result of autocompletion data processing.
 * This can either be some suggested postcodes or full addresses that match the query (Success),
 * the query is too short and we're missing data (NoData), or the query is correct but there were
 * no matching autocompletions (Error).
 */
sealed class LocationSuggestionResult {

    data class NoData(val usedQuery: String) : LocationSuggestionResult()

    /**
     * The only case that carries no usedQuery.
     */
    data class RecentAddresses(val recentAddresses: List<Suggestion>) : LocationSuggestionResult()

    /**
     * Represents a state where autocomplete search request is in progress.
     *
     * @param usedQuery Search query used to fetch the results.
     * @param nonEmptyResponseAlreadyFetched If autocomplete request has returned a Success.NonEmpty response at least once.
     */
    data class Loading(
        val usedQuery: String,
        val nonEmptyResponseAlreadyFetched: Boolean
    ) : LocationSuggestionResult()

    /**
     * Sealed, so an exhaustive when must handle both NonEmpty and Empty, and a new subclass breaks
     * such whens until it is handled.
     */
    sealed class Success : LocationSuggestionResult() {

        data class NonEmpty(val usedQuery: String, val suggestions: List<Suggestion>) : Success()

        data class Empty(val usedQuery: String) : Success()
    }

    sealed class Error : LocationSuggestionResult() {

        data class InvalidInput(val usedQuery: String) : Error()

        /**
         * A when can match Api as one branch or handle each search kind separately.
         */
        sealed class Api : Error() {

            data class PartialPostcodeSearch(val usedQuery: String) : Error.Api()

            data class FullPostcodeSearch(val usedQuery: String) : Error.Api()
        }

        data class NoAddresses(val usedQuery: String) : Error()
    }
}
