/*
 * Decodes promoted-placement JSON into nullable restaurants, a promoted limit and ranked ids.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to their null defaults instead of failing.
 */
@Serializable
data class ApiPromotedPlacement(
    val restaurants: Map<String?, ApiPromotedPlacementRestaurant?>? = null,
    val filteredSearchPromotedLimit: Int? = null,
    val rankedIds: List<Long?>? = null,
)
