/*
 * Gson model of one autocomplete prediction, pairing its display text with the place id.
 */
package com.renvalio.location.api.model.api.google

import com.google.gson.annotations.SerializedName

data class ApiPlacePrediction(
    @field:SerializedName("description") val description: String,
    @field:SerializedName("place_id") val placeId: String
)
