/*
 * Orders restaurants by deliveryChargeMin ascending, so the lowest minimum delivery charge comes
 * first.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.SharedRestaurant

class DeliveryChargeMinComparator : Comparator<SharedRestaurant> {
    override fun compare(first: SharedRestaurant, second: SharedRestaurant): Int {
        return first.deliveryChargeMin.compareTo(second.deliveryChargeMin)
    }
}
