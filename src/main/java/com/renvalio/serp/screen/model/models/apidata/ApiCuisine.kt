/*
 * Holds one cuisine's SEO name, read from the JSON key SeoName.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiCuisine(
    @SerialName("SeoName")
    val seoName: String
)
