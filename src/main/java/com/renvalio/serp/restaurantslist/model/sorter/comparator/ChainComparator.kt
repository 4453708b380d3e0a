/*
 * Combines several restaurant comparators into one ordering: each is tried in the order given, and
 * the first nonzero result decides, so later comparators only break ties.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant

internal class ChainComparator(
    vararg comparators: Comparator<Restaurant>
) : Comparator<Restaurant> {
    private val chainedComparators: List<Comparator<Restaurant>> = listOf(*comparators)

    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        for (comparator in chainedComparators) {
            val result = comparator.compare(restaurant1, restaurant2)
            if (result != 0) return result
        }
        // With no comparators, or when every one ties, the two restaurants count as equal.
        return 0
    }
}
