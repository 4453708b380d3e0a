/*
 * Gson wrapper around a suggestions list, typed nullable so callers must handle its absence.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiSuggestionList(
    @SerializedName("suggestions")
    val suggestions: List<ApiSuggestion>?,
)
