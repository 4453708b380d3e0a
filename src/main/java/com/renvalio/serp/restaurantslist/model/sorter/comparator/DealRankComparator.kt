/*
 * Orders restaurants by deal display rank, highest first, because the second argument's rank is
 * compared against the first's.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant

internal class DealRankComparator : Comparator<Restaurant> {
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {

        return restaurant2.dealDisplayRank.compareTo(restaurant1.dealDisplayRank)
    }
}
