/*
 * Orders restaurants by service type in that type's natural order, but treats
 * delivery-and-collection as if it were delivery-only.
 */
package com.renvalio.serp.restaurantslist.model.sorter.comparator

import com.renvalio.serp.screen.model.models.data.Restaurant

internal class ServiceTypeCollectionOnlyComparator : Comparator<Restaurant> {
    override fun compare(restaurant1: Restaurant, restaurant2: Restaurant): Int {
        // Mapping delivery-and-collection to delivery-only makes these two types tie, so both sit
        // where delivery-only falls relative to any other type.
        val serviceTypeR1 =
            if (restaurant1.serviceType == Restaurant.ServiceType.DELIVERY_AND_COLLECTION)
                Restaurant.ServiceType.DELIVERY_ONLY
            else
                restaurant1.serviceType

        val serviceTypeR2 =
            if (restaurant2.serviceType == Restaurant.ServiceType.DELIVERY_AND_COLLECTION)
                Restaurant.ServiceType.DELIVERY_ONLY
            else
                restaurant2.serviceType

        // Which service type comes first depends on how ServiceType itself defines its ordering.
        return serviceTypeR1.compareTo(serviceTypeR2)
    }
}
