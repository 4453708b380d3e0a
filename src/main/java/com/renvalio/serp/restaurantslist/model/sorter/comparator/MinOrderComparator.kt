/*
 * Orders restaurants by the minimum delivery value in their delivery details, ascending, so the
 * lowest threshold comes first.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant

internal class MinOrderComparator : Comparator<Restaurant> {

    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        return restaurant1.deliveryDetails.minimumDeliveryValue.compareTo(restaurant2.deliveryDetails.minimumDeliveryValue)
    }
}
