/*
 * Restaurant details from the response; LogoUrl may be JSON null, but the other two keys may not.
 */
package com.renvalio.activebasketfinder.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantInfo(
    @SerialName("Name") val name: String,
    @SerialName("SeoName") val seoName: String,
    @SerialName("LogoUrl") val logoUrl: String?
)
