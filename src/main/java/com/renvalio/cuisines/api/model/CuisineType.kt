/*
 * Holds one cuisine entry parsed by Gson, with each capitalised JSON key mapped to a property
 * through SerializedName.
 */
package com.renvalio.cuisines.api.model

import com.google.gson.annotations.SerializedName

data class CuisineType(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("SeoName")
    val uniqueName: String,

    @SerializedName("IsTopCuisine")
    val isTopCuisine: Boolean = false
)
