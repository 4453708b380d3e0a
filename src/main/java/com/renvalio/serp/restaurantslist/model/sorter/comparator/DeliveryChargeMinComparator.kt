/*
 * Orders restaurants by the smallest delivery charge in their delivery details, ascending, so the
 * lowest minimum charge comes first.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant

internal class DeliveryChargeMinComparator : Comparator<Restaurant> {

    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        return restaurant1.deliveryDetails.deliveryChargeMin.compareTo(restaurant2.deliveryDetails.deliveryChargeMin)
    }
}
