/*
 * Gson model that pairs a cuisine's display name with its SeoName key.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiCuisineReference(
    @SerializedName("Name") val name: String,
    @SerializedName("SeoName") val seoName: String
)
