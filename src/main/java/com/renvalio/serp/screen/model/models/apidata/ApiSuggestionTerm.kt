/*
 * Serializable pairing of a suggested term with its classification string.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.Serializable

@Serializable
data class ApiSuggestionTerm(
  val term: String,
  val classification: String,
)
