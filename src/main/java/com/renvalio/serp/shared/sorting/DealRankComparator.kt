/*
 * Orders restaurants by dealDisplayRank descending; the swapped operands make a rank of 9.0 sort
 * before 2.0.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.SharedRestaurant

class DealRankComparator : Comparator<SharedRestaurant> {
    override fun compare(first: SharedRestaurant, second: SharedRestaurant): Int {
        return second.dealDisplayRank.compareTo(first.dealDisplayRank)
    }
}
