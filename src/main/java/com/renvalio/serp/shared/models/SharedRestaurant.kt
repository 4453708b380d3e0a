/*
 * Immutable restaurant record whose fields the comparators in the sorting package read to order
 * results.
 */
package com.renvalio.serp.shared.models

/**
 * driveDistance and ratingStars may be null; DriveDistanceComparator sorts nulls last and
 * RatingComparator treats null as 0.0.
 */
data class SharedRestaurant(
    val id: Long,
    val status: Status,
    val defaultDisplayRank: Int,
    val dealDisplayRank: Double,
    val minimumDeliveryValue: Double,
    val deliveryChargeMin: Double,
    val deliveryChargeMax: Double,
    val labels: List<Label>,
    val serviceType: ServiceType,
    val driveDistance: Double?,
    val ratingStars: Double?
)
