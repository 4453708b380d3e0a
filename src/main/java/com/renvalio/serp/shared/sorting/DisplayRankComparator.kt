/*
 * Orders restaurants by defaultDisplayRank ascending: rank 1 minus rank 3 gives -2, placing rank 1
 * first.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.SharedRestaurant

class DisplayRankComparator : Comparator<SharedRestaurant> {
    override fun compare(first: SharedRestaurant, second: SharedRestaurant): Int {
        return first.defaultDisplayRank - second.defaultDisplayRank
    }
}
