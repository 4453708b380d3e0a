/*
 * Combines several restaurant comparators into one, trying each in list order until one tells the
 * pair apart.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.SharedRestaurant

class ChainComparator(private val comparators: List<Comparator<SharedRestaurant>>) : Comparator<SharedRestaurant> {
    override fun compare(first: SharedRestaurant, second: SharedRestaurant): Int {
        for (comparator in comparators) {
            val result = comparator.compare(first, second)
            if (result != 0) return result
        }
        // Reached when every comparator ties, or when the list is empty.
        return 0
    }
}
