/*
 * Holds one restaurant's fields as an immutable value with no behaviour; the data class supplies
 * equality, hashing and copy over every constructor field.
 */
package com.renvalio.serp.screen.model.models.data

/**
 * Cuisine ids, names, labels and tags are single strings, not lists; seoName defaults to null and
 * the three delivery amounts default to 0.0 when omitted.
 */
data class RestaurantImpression(
    val id: Long,
    val name: String,
    val seoName: String? = null,
    val status: String,
    val serviceType: String,
    val preorder: Boolean,
    val defaultDisplayRank: Int,
    val dealDisplayRank: Double,
    val newnessDate: String,
    val cuisineTypesIds: String,
    val cuisineTypesNames: String,
    val labels: String,
    val tagsDisplayNames: String,
    val logo: String?,
    val discountPercent: Double?,
    val discountPercentFtc: Double?,
    val ratingAverage: Double?,
    val numberOfRatings: Int?,
    val usersAverageRating: Double?,
    val openingTime: String?,
    val deliveryOpeningTime: String?,
    val driveDistance: Double?,
    val minimumDeliveryValue: Double = 0.0,
    val deliveryChargeMin: Double = 0.0,
    val deliveryChargeMax: Double = 0.0,
    val deliveryPostcode: String?,
    val postcode: String?,
    val city: String?,
    val deliveryType: String,
    val position: Long
)
