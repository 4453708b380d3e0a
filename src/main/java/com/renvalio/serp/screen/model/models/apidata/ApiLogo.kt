/*
 * Logo URL, read from JSON key StandardResolutionURL rather than the property name.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiLogo(
    @SerialName("StandardResolutionURL")
    val standardResolutionURL: String,
)
