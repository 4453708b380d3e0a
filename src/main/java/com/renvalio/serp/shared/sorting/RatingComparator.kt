/*
 * Orders restaurants by ratingStars descending, highest rating first.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.SharedRestaurant

class RatingComparator : Comparator<SharedRestaurant> {
    override fun compare(first: SharedRestaurant, second: SharedRestaurant): Int {
        // An unrated restaurant counts as 0.0 stars, so 3.5 sorts before null.
        val firstRating = first.ratingStars ?: 0.0
        val secondRating = second.ratingStars ?: 0.0
        return secondRating.compareTo(firstRating)
    }
}
