/*
 * The strategies that sort accepts, each mapped there to its own comparator list.
 */
package com.renvalio.serp.shared.sorting

enum class SortingType {
    BEST_MATCH,
    OFFERS,
    NEAREST,
    RATING,
    MIN_ORDER,
    DELIVERY_FEE
}
