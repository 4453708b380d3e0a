/*
 * Orders restaurants by star rating, highest first, because the second rating is compared against
 * the first.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant

internal class RatingComparator : Comparator<Restaurant> {
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        // A restaurant with no rating counts as 0.0 stars, so it sorts after any rated one with
        // more than zero stars.
        val r1Rating = restaurant1.rating?.ratingStars ?: 0.0
        val r2Rating = restaurant2.rating?.ratingStars ?: 0.0

        return r2Rating.compareTo(r1Rating)
    }
}
