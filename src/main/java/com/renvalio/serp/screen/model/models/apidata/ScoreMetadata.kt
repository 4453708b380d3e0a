/*
 * Carries an optional average user rating and last-rated string from JSON, where missing keys
 * decode as null.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScoreMetadata(
    @SerialName("UsersAverageRating") val usersAverageRating: Double? = null,
    @SerialName("LastRated") val lastRated: String? = null
)
