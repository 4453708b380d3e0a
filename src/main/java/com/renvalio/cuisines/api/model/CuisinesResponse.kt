/*
 * Top-level response body, whose Restaurants array is read as cuisine containers.
 */
package com.renvalio.cuisines.api.model

import com.google.gson.annotations.SerializedName

data class CuisinesResponse(
    @SerializedName("Restaurants")
    val cuisines: List<CuisineTypesContainer>
)
