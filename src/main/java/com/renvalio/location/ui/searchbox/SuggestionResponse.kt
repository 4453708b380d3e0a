/*
 * Pairs a suggestion list with the query string that produced it.
 */
package com.renvalio.location.ui.searchbox

import com.renvalio.location.ui.locationsearch.model.Suggestion

internal data class SuggestionResponse(
    val usedQuery: String,
    val suggestions: List<Suggestion>
)
