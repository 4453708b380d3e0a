/*
 * Gson-mapped pair of a suggested term and its category, both read from JSON keys of the same
 * names.
 */
package com.renvalio.serp.screen.model.models.apidata

import com.google.gson.annotations.SerializedName

data class ApiSuggestion(
    @SerializedName("suggestedTerm")
    val suggestedTerm: String,
    @SerializedName("category")
    val category: String
)
