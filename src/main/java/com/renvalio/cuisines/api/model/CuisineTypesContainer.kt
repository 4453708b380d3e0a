/*
 * Reads one Restaurants array entry: its cuisine list, which may be missing, and its halal flag.
 */
package com.renvalio.cuisines.api.model

import com.google.gson.annotations.SerializedName

data class CuisineTypesContainer(
    @SerializedName("CuisineTypes")
    val cuisineTypes: List<CuisineType>?,
    @SerializedName("IsHalal")
    val isHalal: Boolean = false
)
