/*
 * Bundles a list of Suggestion values with one usedQuery string.
 */
package com.renvalio.serp.screen.model.models.data

data class SuggestionResponse(
    val usedQuery: String,
    val suggestions: List<Suggestion>
)
