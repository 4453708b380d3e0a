/*
 * Orders restaurants by driveDistance ascending, with unknown distances placed after all known
 * ones.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.SharedRestaurant

class DriveDistanceComparator : Comparator<SharedRestaurant> {
    override fun compare(first: SharedRestaurant, second: SharedRestaurant): Int {
        val firstDistance = first.driveDistance
        val secondDistance = second.driveDistance
        return when {
            firstDistance == null && secondDistance == null -> 0
            // A missing distance counts as larger than any value, so null against 2.5 returns 1;
            // two nulls tie.
            firstDistance == null -> 1
            secondDistance == null -> -1
            else -> firstDistance.compareTo(secondDistance)
        }
    }
}
