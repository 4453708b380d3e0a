package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.Serializable

/**
 * A restaurant's entry in the promoted placement: whether it is promoted when no filter applies.
 */
@Serializable
data class ApiPromotedPlacementRestaurant(
    val defaultPromoted: Boolean? = null,
)
