/*
 * Gson model of a named cuisine group, where the JSON Cuisines array becomes the cuisineReferences
 * list.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiCuisineSet(
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Type") val type: String,
    @SerializedName("Cuisines") val cuisineReferences: List<ApiCuisineReference>
)
