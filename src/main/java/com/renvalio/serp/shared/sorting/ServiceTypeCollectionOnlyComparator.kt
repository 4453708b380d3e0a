/*
 * Orders restaurants by service type only, treating delivery-and-collection as delivery-only so
 * that only collection-only stands apart. The order follows the declaration order of ServiceType,
 * because Kotlin enum compareTo compares ordinals.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.ServiceType
import com.renvalio.serp.shared.models.SharedRestaurant
import java.util.Comparator

class ServiceTypeCollectionOnlyComparator : Comparator<SharedRestaurant> {
    override fun compare(a: SharedRestaurant, b: SharedRestaurant): Int {
        // Delivery-and-collection ranks the same as delivery-only, so only collection-only differs
        val serviceTypeA = when (a.serviceType) {
            ServiceType.DELIVERY_AND_COLLECTION -> ServiceType.DELIVERY_ONLY
            else -> a.serviceType
        }
        val serviceTypeB = when (b.serviceType) {
            ServiceType.DELIVERY_AND_COLLECTION -> ServiceType.DELIVERY_ONLY
            else -> b.serviceType
        }

        // A zero here, such as DELIVERY_ONLY against DELIVERY_AND_COLLECTION, leaves the order to
        // the next comparator in the chain.
        return serviceTypeA.compareTo(serviceTypeB)
    }
}
