/*
 * Copies a promoted-placement response into the domain model; null input gives null, null
 * rankedIds stays null, and null entries inside rankedIds are dropped.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.models.apidata.ApiPromotedPlacement
import com.renvalio.serp.screen.model.models.data.PromotedPlacement

internal fun mapPromotedPlacementToDomainModel(apiPromotedPlacement: ApiPromotedPlacement?): PromotedPlacement? {
    return apiPromotedPlacement?.let {
        PromotedPlacement(
            filteredSearchPromotedLimit = it.filteredSearchPromotedLimit,
            rankedIds = it.rankedIds?.filterNotNull()
        )
    }
}
