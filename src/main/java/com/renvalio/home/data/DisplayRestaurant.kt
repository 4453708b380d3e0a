/*
 * Holds the values shown for one restaurant as an immutable data class, so two instances are equal
 * when all their fields match.
 */
package com.renvalio.home.data

/**
 * All twenty fields must be passed, since none has a default; only primaryDeal,
 * firstCuisineSeoName and brandName accept null.
 */
data class DisplayRestaurant(
    val id: Long,
    val name: String,
    val seoName: String,
    val logoUrl: String,
    val isOpenNow: Boolean,
    val ratingCount: Int,
    val ratingAverage: Double,
    val ratingStars: Double,
    val isNew: Boolean,
    val isPremier: Boolean,
    val isSponsored: Boolean,
    val deliveryCost: Double,
    val minDeliveryValue: Double,
    val distance: Double,
    val deliveryTime: Int,
    val deliveryTimeEta: DisplayDeliveryEtaMinutes,
    val primaryDeal: String?,
    val cuisines: List<String>,
    val firstCuisineSeoName: String?,
    val brandName: String?
)
