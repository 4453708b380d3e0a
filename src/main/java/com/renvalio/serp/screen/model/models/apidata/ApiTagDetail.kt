/*
 * Serializable tag description whose properties bind to capitalised serial names such as Key.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The backgroundColor property binds to serial name BackgroundColour, so the two spellings differ.
 */
@Serializable
data class ApiTagDetail(
  @SerialName("Key") val key: String,
  @SerialName("DisplayName") val displayName: String,
  @SerialName("Colour") val colour: String,
  @SerialName("BackgroundColour") val backgroundColor: String,
  @SerialName("Priority") val priority: Int,
)
