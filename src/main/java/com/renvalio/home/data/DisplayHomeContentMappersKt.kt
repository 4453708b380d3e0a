/*
 * Converts an ApiRestaurant into a DisplayRestaurant for the UI, substituting defaults where API
 * values are missing. The cuisine names come from a function parameter that defaults to
 * toDisplayCuisines, so callers can change how names are picked, while firstCuisineSeoName reads
 * the unfiltered cuisineTypes directly.
 */
@file:JvmName("DisplayHomeContentMappersKt")

package com.renvalio.home.data

import com.renvalio.home.api.model.ApiCuisineType
import com.renvalio.home.api.model.ApiRestaurant

/**
 * Keeps only the first three cuisine names, in input order: five types give three names, and an
 * empty list gives an empty list.
 */
internal fun toDisplayCuisines(cuisineTypes: List<ApiCuisineType>): List<String> =
    cuisineTypes.take(3).map { it.name }

/**
 * Maps an [ApiRestaurant] to a [DisplayRestaurant] for the UI.
 *
 * @param [toDisplayCuisines] Function to convert a list of cuisine types into a list of display cuisines.
 * @return The mapped [DisplayRestaurant].
 */
fun ApiRestaurant.toDisplay(
    toDisplayCuisines: (List<ApiCuisineType>) -> List<String> = ::toDisplayCuisines,
): DisplayRestaurant {
    // A null open status is treated as closed.
    val isOpen = isOpenNow ?: false

    // logoUrl uses the first logo or an empty string if there is none, and primaryDeal is null
    // when deals is null or empty.
    return DisplayRestaurant(
        id = id,
        name = name,
        seoName = seoName,
        logoUrl = logos.firstOrNull()?.url.orEmpty(),
        isOpenNow = isOpen,
        ratingCount = numberOfRatings,
        ratingAverage = averageRating,
        ratingStars = ratingStars,
        isNew = isNew,
        isPremier = isPremier,
        isSponsored = isSponsored,
        deliveryCost = deliveryCost,
        minDeliveryValue = minDeliveryValue,
        distance = distance,
        deliveryTime = deliveryTimeMin,
        deliveryTimeEta = deliveryEtaMinutes?.let {
            // A missing ETA maps to DisplayDeliveryEtaMinutes.NONE, not null.
            DisplayDeliveryEtaMinutes(
                min = it.rangeLower,
                max = it.rangeUpper,
            )
        } ?: DisplayDeliveryEtaMinutes.NONE,
        primaryDeal = deals?.getOrNull(0)?.description,
        cuisines = toDisplayCuisines(this.cuisineTypes),
        firstCuisineSeoName = cuisineTypes.firstOrNull()?.uniqueName,
        brandName = brandName,
    )
}
