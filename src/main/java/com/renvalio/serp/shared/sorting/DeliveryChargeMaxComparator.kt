/*
 * Orders restaurants by deliveryChargeMax ascending, so the one whose highest delivery charge is
 * lowest comes first.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.SharedRestaurant

class DeliveryChargeMaxComparator : Comparator<SharedRestaurant> {
    override fun compare(first: SharedRestaurant, second: SharedRestaurant): Int {
        return first.deliveryChargeMax.compareTo(second.deliveryChargeMax)
    }
}
