/*
 * Holds one restaurant card's data for the results list, with view type 0. Constructor properties
 * take part in data-class equals, hashCode and copy. The flags and bands declared in the body do
 * not, so copy resets them to their defaults. RestaurantCardDiffItemCallback compares them
 * separately.
 */
package com.renvalio.serp.screen.model.models.displaydata

import com.renvalio.serp.screen.model.models.data.Deal
import com.renvalio.serp.screen.model.models.data.Dishes
import com.renvalio.serp.screen.model.models.data.Restaurant

/**
 * A restaurant card's data. DomainToDisplayMapper builds it and then sets the flags and bands
 * that apply (the vars).
 */
data class DisplayRestaurant(
    val id: Long,
    val name: String,
    val seoName: String?,
    val logo: String?,
    /** Cuisine names joined with ", ". */
    val cuisineTypes: String,
    val labels: String,
    val isSponsored: Boolean,
    val isPremier: Boolean,
    val isNew: Boolean,
    var ratingStars: Double,
    var numberOfRatings: Int,
    val driveDistance: Double?,
    val deals: List<Deal>,
    val tags: List<Restaurant.Tag>,
    val deliveryPostcode: String?,
    val postcode: String?,
    val city: String?,
    val dishes: Dishes?,
    /** Cuisine SEO names joined with ", ". */
    val cuisineSeo: String?,
    val shortResultText: String?,
    val hygieneRating: Restaurant.HygieneRating
) : RestaurantListViewType(0) {
    /**
     * These all start as false or null, meaning not shown, until the mapper sets them.
     */
    var closedFlag: Boolean = false
    var notTakingOrdersFlag: Boolean = false
    var preorderNowFlag: Boolean = false
    var collectNowFlag: Boolean = false
    var deliveriesFrom: String? = null
    var allowToOpenMenu: Boolean = false
    var collectionFrom: String? = null
    var collectionOnlyFlag: Boolean = false
    var deliveryOnlyFlag: Boolean = false
    var isUserRating: Boolean = false
    var isOpenNowForDelivery: Boolean = false
    var isOpenNowForCollection: Boolean = false
    /**
     * The estimate fields stay null unless set. Because they are part of shownState, a change in
     * any of them makes the diff rebind the card.
     */
    var deliveryEtaMinutesLowerRange: Int? = null
    var deliveryEtaMinutesUpperRange: Int? = null
    var deliveryEtaMinutesApproximate: Int? = null
    var deliveryMinimumOrderValueBand: Double? = null
    var deliveryCostMinBand: Double? = null
    var deliveryCostMaxBand: Double? = null
}
