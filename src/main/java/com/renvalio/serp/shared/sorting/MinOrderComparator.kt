/*
 * Orders restaurants by minimumDeliveryValue ascending, so the lowest minimum order comes first.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.SharedRestaurant

class MinOrderComparator : Comparator<SharedRestaurant> {
    override fun compare(first: SharedRestaurant, second: SharedRestaurant): Int {
        return first.minimumDeliveryValue.compareTo(second.minimumDeliveryValue)
    }
}
