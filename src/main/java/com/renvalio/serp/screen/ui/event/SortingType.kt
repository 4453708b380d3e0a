/*
 * Lists the sort orders a search can request, each paired with a fixed analyticsValue string.
 */
package com.renvalio.serp.screen.ui.event

enum class SortingType(val analyticsValue: String) {
    BEST_MATCH("DefaultDisplayRank"),
    OFFERS("Promotions"),
    NEAREST("Distance"),
    RATING("AvgRating"),
    MIN_ORDER("MinimumOrder"),
    DELIVERY_FEE("DeliveryFee")
}
