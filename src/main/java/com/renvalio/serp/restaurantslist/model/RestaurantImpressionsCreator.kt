/*
 * Builds RestaurantImpression records for a set of (restaurant id, list position) pairs, using the
 * matching restaurants. createRestaurantImpressions sorts the restaurants by id once, then
 * binary-searches each pair's id. Pairs whose id has no match are dropped. createImpression copies
 * restaurant fields, turning list fields into comma-joined strings through joinProperty and taking
 * discount values from deals by offerType. The output follows the iteration order of the
 * impressions set, not the order of the restaurant list.
 */
package com.renvalio.serp.restaurantslist.model

import com.renvalio.serp.screen.model.models.data.CuisineType
import com.renvalio.serp.screen.model.models.data.Logo
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.RestaurantImpression
import kotlin.reflect.KProperty1

object RestaurantImpressionsCreator {

    // Comma-joined property values; "None" only when the list itself is null.
    private fun <T> List<T>?.joinProperty(property: KProperty1<T, *>): String {
        // A non-null list starts from an empty string, so an empty list gives "" and not "None".
        // For example, ids [3, 7] build "3,7," and the trailing comma is stripped to "3,7".
        var result: String? = this?.let { "" }
        this?.forEach {
            result = (result ?: "") + property.get(it) + ","
        }
        return result?.removeSuffix(",") ?: "None"
    }

    private fun createImpression(restaurant: Restaurant, listPosition: Long): RestaurantImpression {
        return RestaurantImpression(
            id = restaurant.id,
            name = restaurant.name,
            seoName = restaurant.seoName,
            status = restaurant.status.name,
            serviceType = restaurant.serviceType.name,
            preorder = restaurant.preorder,
            defaultDisplayRank = restaurant.defaultDisplayRank,
            dealDisplayRank = restaurant.dealDisplayRank,
            newnessDate = restaurant.newnessDate,
            cuisineTypesIds = restaurant.cuisineTypes.joinProperty(CuisineType::id),
            cuisineTypesNames = restaurant.cuisineTypes.joinProperty(CuisineType::name),
            labels = restaurant.labels.joinProperty(Restaurant.Label::name),
            tagsDisplayNames = restaurant.tags.joinProperty(Restaurant.Tag::displayName),
            logo = restaurant.logo.joinProperty(Logo::standardResolutionUrl),
            discountPercent = restaurant.deals.find { it.offerType == "Percent" }?.qualifyingPrice
                ?: 0.0,
            discountPercentFtc = restaurant.deals.find { it.offerType == "FirstTimeCustomer" }?.qualifyingPrice
                ?: 0.0,
            ratingAverage = restaurant.rating?.ratingStars,
            numberOfRatings = restaurant.rating?.numberOfRatings,
            usersAverageRating = restaurant.rating?.usersAverageRating,
            openingTime = restaurant.openingTime,
            deliveryOpeningTime = restaurant.deliveryOpeningTime,
            driveDistance = restaurant.driveDistance,
            minimumDeliveryValue = restaurant.deliveryDetails.minimumDeliveryValue,
            deliveryChargeMin = restaurant.deliveryDetails.deliveryChargeMin,
            deliveryChargeMax = restaurant.deliveryDetails.deliveryChargeMax,
            deliveryPostcode = restaurant.deliveryPostcode,
            postcode = restaurant.postcode,
            city = restaurant.city,
            deliveryType = restaurant.deliveryType.name,
            position = listPosition
        )
    }

    fun createRestaurantImpressions(
        restaurants: List<Restaurant>,
        impressions: MutableSet<Pair<Long, Long>>
    ): List<RestaurantImpression> {
        // binarySearch is only correct on a list sorted by the same key it compares. If ids are
        // duplicated, any one of the equal entries may be returned.
        val sortedRestaurants = restaurants.sortedBy { it.id }
        val modelImpressions = arrayListOf<RestaurantImpression>()
        impressions.forEach { impressionPair ->
            val restaurantPos = sortedRestaurants.binarySearch { it.id.compareTo(impressionPair.first) }

            // A negative result means the id is absent, so that pair is skipped without error.
            if (restaurantPos >= 0) {
                // The pair's second value becomes the impression's position.
                modelImpressions.add(createImpression(sortedRestaurants[restaurantPos], impressionPair.second))
            }
        }
        return modelImpressions
    }
}
