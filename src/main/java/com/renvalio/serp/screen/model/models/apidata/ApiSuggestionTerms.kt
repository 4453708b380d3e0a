/*
 * Serializable wrapper holding the suggestion term list under serial name terms.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.Serializable

@Serializable
data class ApiSuggestionTerms(
  val terms: List<ApiSuggestionTerm>
)
