/*
 * Holds an optional promoted-result limit and an optional list of ranked IDs.
 */
package com.renvalio.serp.screen.model.models.data

data class PromotedPlacement(
    val filteredSearchPromotedLimit: Int? = null,
    val rankedIds: List<Long>? = null
)
