/*
 * Puts restaurants with the free-delivery label ahead of those without it; it only separates these
 * two groups and leaves the order within each to other comparators.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant

internal class LabelFreeDeliveryComparator : Comparator<Restaurant> {
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        val labels1 = restaurant1.labels
        val labels2 = restaurant2.labels

        val freeDeliveryLabel = Restaurant.Label.FREE_DELIVERY

        return when {
            labels1.contains(freeDeliveryLabel) && labels2.contains(freeDeliveryLabel) -> 0
            // Both lacking the label ties, just like both having it above.
            !labels1.contains(freeDeliveryLabel) && !labels2.contains(freeDeliveryLabel) -> 0
            // Only the first restaurant has the label here, so it goes first.
            labels1.contains(freeDeliveryLabel) -> -1
            else -> 1
        }
    }
}
