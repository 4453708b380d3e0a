/*
 * Strips every sponsored label, then labels restaurants matching the ranked ids, taken in ranked
 * order, until the limit of matches is reached. Under best-match sorting the labeled ones move to
 * the front in ranked order; otherwise each one keeps its place.
 */
package com.renvalio.serp.promotedplacement

import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.Restaurant.Label
import com.renvalio.serp.screen.ui.event.SortingType
import java.util.LinkedHashMap
import java.util.LinkedList

/**
 * Returns the receiver unchanged when it already has the label, so the label is never added twice.
 */
private fun Restaurant.addSponsoredLabel(): Restaurant {
    val cloneLabels = labels.toMutableList()
    val labelsSet = labels.toSet()

    return if (!labelsSet.contains(Label.SPONSORED)) {
        cloneLabels.add(Label.SPONSORED)
        this.copy(labels = cloneLabels)
    } else {
        this
    }
}

internal fun applySponsoredLabelAndMaybeBoost(
    filteredRestaurants: List<Restaurant>,
    rankedIds: List<Long>,
    filteredSearchPromotedLimit: Int,
    sortingTypeCurrent: SortingType
): List<Restaurant> {
    val restaurantsWithoutSponsored = filteredRestaurants
        .map {
            val withoutSponsored =
                it.labels.filter { label -> label != Label.SPONSORED }
            it.copy(labels = withoutSponsored)
        }
    val restaurantList = restaurantsWithoutSponsored.toList()
    val boosted = LinkedList<Restaurant>()

    // The map is insertion-ordered, so unboosted restaurants keep their input order; a repeated id
    // keeps its first slot but holds the later restaurant.
    val restaurantsMap: MutableMap<Long, Restaurant> = LinkedHashMap()

    for (restaurant in restaurantList) {
        restaurantsMap[restaurant.id] = restaurant
    }

    var i = 0
    for (id in rankedIds) {
        // Only ids found among the restaurants count toward the limit, and a limit of zero labels
        // nothing.
        if (i >= filteredSearchPromotedLimit || i >= rankedIds.size) {
            break
        }
        if (restaurantsMap.containsKey(id)) {
            val restaurant = restaurantsMap[id]!!
            val boostedRestaurant = restaurant.addSponsoredLabel()

            // Example: restaurants A, B, C with ranked ids C, X, A and limit 2 give C, A, B under
            // best match and A, B, C otherwise; both cases label A and C.
            if (sortingTypeCurrent.isBestMatch()) {
                restaurantsMap.remove(id)
                boosted.add(boostedRestaurant)
            } else {
                restaurantsMap[id] = boostedRestaurant
            }
            i++
        }
    }

    val restaurantsList = restaurantsMap.values.toList()

    return if (sortingTypeCurrent.isBestMatch()) {
        boosted.toList() + restaurantsList
    } else {
        restaurantsList
    }
}

private fun SortingType.isBestMatch() = this == SortingType.BEST_MATCH
