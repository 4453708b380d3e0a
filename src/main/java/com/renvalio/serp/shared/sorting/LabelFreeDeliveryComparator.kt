/*
 * Ranks restaurants carrying the FREE_DELIVERY label ahead of those without it, ignoring every
 * other field.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.Label
import com.renvalio.serp.shared.models.SharedRestaurant

class LabelFreeDeliveryComparator : Comparator<SharedRestaurant> {
    override fun compare(first: SharedRestaurant, second: SharedRestaurant): Int {
        val firstHasFreeDelivery = first.labels.contains(Label.FREE_DELIVERY)
        val secondHasFreeDelivery = second.labels.contains(Label.FREE_DELIVERY)
        return when {
            // Both having or both lacking the label gives 0, leaving the order to a later
            // comparator in a chain.
            firstHasFreeDelivery && secondHasFreeDelivery -> 0
            !firstHasFreeDelivery && !secondHasFreeDelivery -> 0
            // Only one has the label here, and it sorts first.
            firstHasFreeDelivery -> -1
            else -> 1
        }
    }
}
