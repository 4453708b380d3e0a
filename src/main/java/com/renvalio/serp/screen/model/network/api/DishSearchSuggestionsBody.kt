/*
 * Gson request body that sends the dish search term under "SearchTerm" and the outcode under
 * "Location".
 */
package com.renvalio.serp.screen.model.network.api

import com.google.gson.annotations.SerializedName

data class DishSearchSuggestionsBody(
    @SerializedName("SearchTerm") val dishSearchQuery: String,
    @SerializedName("Location") val outcode: String
)
