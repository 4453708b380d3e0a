/*
 * Orders restaurants by default display rank, ascending.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant

internal class DisplayRankComparator : Comparator<Restaurant> {
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        // For example, ranks 3 and 5 give 3 - 5 = -2, so rank 3 comes first.
        return restaurant1.defaultDisplayRank - restaurant2.defaultDisplayRank
    }
}
