/*
 * Orders restaurants by the natural ordering of their status, and every sort strategy applies it
 * first.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.SharedRestaurant
import java.util.Comparator

class StatusComparator : Comparator<SharedRestaurant> {
    override fun compare(a: SharedRestaurant, b: SharedRestaurant): Int {
        return a.status.compareTo(b.status)
    }
}
