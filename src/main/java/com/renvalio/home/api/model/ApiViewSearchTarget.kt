/*
 * Holds the search target of a view as Gson reads it, and any of its three keys may be absent,
 * which leaves that field null.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
data class ApiViewSearchTarget(
    @SerializedName("CuisineFilters")
    val cuisineFilters: List<String>?,
    @SerializedName("SortOrder")
    val sortOrder: String?,
    @SerializedName("Refinements")
    val refinements: List<String>?
)
