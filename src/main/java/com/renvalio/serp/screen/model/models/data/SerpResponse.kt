/*
 * Groups a list of Restaurant values with response-level fields; only position defaults (to null)
 * when omitted.
 */
package com.renvalio.serp.screen.model.models.data

data class SerpResponse(
    val restaurants: List<Restaurant>,
    val personalisedCuisines: List<String>,
    val addressDistrict: String?,
    val conversationId: String,
    val promotedPlacement: PromotedPlacement?,
    val position: Position? = null
)
