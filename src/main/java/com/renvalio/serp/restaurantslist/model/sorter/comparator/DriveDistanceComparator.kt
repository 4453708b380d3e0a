/*
 * Orders restaurants by drive distance, nearest first, and moves restaurants whose distance is
 * unknown to the end.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant

internal class DriveDistanceComparator : Comparator<Restaurant> {
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        val distance1 = restaurant1.driveDistance
        val distance2 = restaurant2.driveDistance

        return when {
            distance1 == null && distance2 == null -> 0
            // A missing distance sorts after any known one, and two missing distances tie.
            distance1 == null -> 1
            distance2 == null -> -1
            else -> distance1.compareTo(distance2)
        }
    }
}
