/*
 * Decides the sponsored flag from the first available source: dish-search promotion first, then
 * the promoted-placement map, then the restaurant's own flag.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchRestaurant
import com.renvalio.serp.screen.model.models.apidata.ApiPromotedPlacement
import com.renvalio.serp.screen.model.models.apidata.ApiPromotedPlacementRestaurant
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant

/**
 * use case to check if restaurant should be marked as sponsored or not
 *
 */
internal fun shouldAddSponsored(
    promotedPlacement: ApiPromotedPlacement?,
    apiRestaurant: ApiRestaurant,
    dishInfoForRestaurant: ApiDishSearchRestaurant?,
    preorder: Boolean
): Boolean = when {
    // Preorder skips dish-search promotion and falls through to the placement checks; a null
    // isPromoted counts as false.
    dishInfoForRestaurant != null && !preorder -> {
        dishInfoForRestaurant.isPromoted == true
    }
    promotedPlacement?.restaurants != null -> {
        // An empty but non-null map gives false without consulting isSponsored.
        if (promotedPlacement.restaurants.isNotEmpty()) {
            lookupDefaultPromoted(apiRestaurant.id, promotedPlacement.restaurants) == true
        } else {
            false
        }
    }
    else -> {
        apiRestaurant.isSponsored == true
    }
}

private fun lookupDefaultPromoted(
    restaurantId: Long,
    restaurants: Map<String?, ApiPromotedPlacementRestaurant?>
): Boolean? {
    // Looked up by the id as a string; a missing entry or a null defaultPromoted returns null,
    // which the caller reads as false.
    return restaurants[restaurantId.toString()]?.defaultPromoted
}
