/*
 * Gson model of an autocomplete response: a status plus the list read from the JSON "predictions"
 * key.
 */
package com.renvalio.location.api.model.api.google

import com.google.gson.annotations.SerializedName

data class ApiPlacesAutocompleteResult(
    @field:SerializedName("status") val status: ApiResultStatus,
    @field:SerializedName("predictions") val placePredictions: List<ApiPlacePrediction>
)
