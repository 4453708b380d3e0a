/*
 * Carries one suggestion's text, its SuggestionCategory and a usedQuery string together.
 */
package com.renvalio.serp.screen.model.models.data

data class Suggestion(
    val suggestion: String,
    val category: SuggestionCategory,
    val usedQuery: String
)
