/*
 * Sorts restaurants in ascending order of their status values, using only the status type's own
 * compareTo.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Comparator

class StatusComparator : Comparator<Restaurant> {
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        return restaurant1.status.compareTo(restaurant2.status)
    }
}
