/*
 * Orders restaurants by the largest delivery charge in their delivery details, ascending, so the
 * lowest maximum charge comes first.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant

internal class DeliveryChargeMaxComparator : Comparator<Restaurant> {
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        return restaurant1.deliveryDetails.deliveryChargeMax.compareTo(restaurant2.deliveryDetails.deliveryChargeMax)
    }
}
