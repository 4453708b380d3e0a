package com.renvalio.serp.otherfilters.ui

import android.view.View
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant

internal object GoodHygieneFilterVisibilityChecker {

    // Returns a view visibility: View.GONE or View.VISIBLE
    fun checkGoodHygieneFilterVisibility(
            restaurants: List<DisplayRestaurant>,
            areThereRestaurantsAvailable: (List<DisplayRestaurant>) -> Boolean =
                { it.isNotEmpty() },
            getRestaurantHygieneRating: (List<DisplayRestaurant>) -> Restaurant.HygieneRating =
                { it[0].hygieneRating }
    ): Int {
        // The availability check runs first, so the default getter, which reads it[0], is not
        // reached on an empty list. An empty list therefore yields View.VISIBLE.
        return if (areThereRestaurantsAvailable(restaurants) &&
                hasUnknownHygieneRating(restaurants, getRestaurantHygieneRating)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Only the rating the getter returns counts, which by default is the first restaurant's.
     */
    private fun hasUnknownHygieneRating(
            restaurants: List<DisplayRestaurant>,
            getRestaurantHygieneRating: (List<DisplayRestaurant>) -> Restaurant.HygieneRating
    ) = getRestaurantHygieneRating(restaurants) == Restaurant.HygieneRating.UNKNOWN
}
