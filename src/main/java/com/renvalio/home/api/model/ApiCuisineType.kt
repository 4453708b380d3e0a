/*
 * Gson model of a cuisine with a numeric id, where the JSON SeoName becomes uniqueName.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiCuisineType(
    @SerializedName("Id") val id: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("SeoName") val uniqueName: String
)
