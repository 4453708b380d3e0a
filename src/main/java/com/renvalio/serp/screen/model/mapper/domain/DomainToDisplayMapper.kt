/*
 * Converts domain Restaurant records into DisplayRestaurant view objects and emits them as one
 * list through an RxJava Observable. Each restaurant first gets a DisplayRestaurant built from its
 * plain fields and from joined label and cuisine text. A fixed list of rule lambdas then runs over
 * it, each deriving flags, times, ratings, ETA or fee values from the status, service type and
 * preorder setting. Most rules write only when their condition holds and otherwise leave the field
 * as constructed.
 */
package com.renvalio.serp.screen.model.mapper.domain

import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.Restaurant.Label.FREE_DELIVERY
import com.renvalio.serp.screen.model.models.data.Restaurant.Label.HALAL
import com.renvalio.serp.screen.model.models.data.Restaurant.Label.NEW
import com.renvalio.serp.screen.model.models.data.Restaurant.Label.PREMIER
import com.renvalio.serp.screen.model.models.data.Restaurant.Label.SPONSORED
import com.renvalio.serp.screen.model.models.data.Restaurant.ServiceType.COLLECTION_ONLY
import com.renvalio.serp.screen.model.models.data.Restaurant.ServiceType.DELIVERY_ONLY
import com.renvalio.serp.screen.model.models.data.Restaurant.Status.CLOSED
import com.renvalio.serp.screen.model.models.data.Restaurant.Status.OFFLINE
import com.renvalio.serp.screen.model.models.data.Restaurant.Status.OPEN
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import io.reactivex.Observable
import javax.inject.Inject

class DomainToDisplayMapper @Inject constructor() : Model.DomainToDisplayMapper {

    /**
     * Because && binds tighter than ||, this reads (CLOSED and no preorder) or OFFLINE, so an
     * offline restaurant is flagged whatever its preorder value, while a closed one with preorder
     * is left to preorderNowMapper instead.
     */
    private val closedFlagMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            if (restaurant.status == CLOSED && !restaurant.preorder || restaurant.status == OFFLINE) {
                displayRestaurant.closedFlag = true
                displayRestaurant.notTakingOrdersFlag = true
            }
        }
    }

    private val preorderNowMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            if (restaurant.status == CLOSED && restaurant.preorder) {
                displayRestaurant.preorderNowFlag = true
            }
        }
    }

    private val collectNowMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            if (restaurant.status == OPEN && restaurant.serviceType == COLLECTION_ONLY) {
                displayRestaurant.collectNowFlag = true
            }
        }
    }

    private val deliveriesFromMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            // Two cases get the delivery opening time: open and collection-only with preorder, or
            // closed with preorder and any service type except collection-only. For example,
            // CLOSED, DELIVERY_ONLY, preorder=true copies deliveryOpeningTime; OFFLINE never does.
            if (restaurant.status == OPEN && restaurant.serviceType == COLLECTION_ONLY && restaurant.preorder
                    || restaurant.status == CLOSED && restaurant.serviceType != COLLECTION_ONLY && restaurant.preorder) {
                displayRestaurant.deliveriesFrom = restaurant.deliveryOpeningTime
            }
        }
    }

    private val menuMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            // The menu opens for any OPEN restaurant or a CLOSED one taking preorders; OFFLINE, or
            // CLOSED without preorder, leaves the field as constructed.
            if (restaurant.status == OPEN || restaurant.status == CLOSED && restaurant.preorder) {
                displayRestaurant.allowToOpenMenu = true
            }
        }
    }

    private val collectionFromMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            // Unlike deliveriesFromMapper, this copies openingTime rather than
            // deliveryOpeningTime.
            if (restaurant.status == CLOSED && restaurant.serviceType != DELIVERY_ONLY && restaurant.preorder) {
                displayRestaurant.collectionFrom = restaurant.openingTime
            }
        }
    }

    private val collectionOnlyMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            // An OPEN collection-only restaurant with preorder gets no flag here; that combination
            // sets deliveriesFrom instead.
            if (restaurant.status == OPEN && restaurant.serviceType == COLLECTION_ONLY && !restaurant.preorder
                    || restaurant.status == CLOSED && restaurant.serviceType == COLLECTION_ONLY && restaurant.preorder) {
                displayRestaurant.collectionOnlyFlag = true
            }
        }
    }

    private val deliveryOnlyMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            if (restaurant.status == OPEN && restaurant.serviceType == DELIVERY_ONLY && !restaurant.preorder
                    || restaurant.status == CLOSED && restaurant.serviceType == DELIVERY_ONLY && restaurant.preorder) {
                displayRestaurant.deliveryOnlyFlag = true
            }
        }
    }

    private val ratingMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            // When there is no user average, falls back to the restaurant's stars and count, or
            // 0.0 and 0 when rating itself is null. Otherwise, for example usersAverageRating 4.5
            // with numberOfRatings 120, the result is stars 4.5, count 0 and isUserRating true. On
            // that branch rating is known to be non-null, which allows the plain access.
            if (restaurant.rating?.usersAverageRating == null) {
                displayRestaurant.ratingStars = restaurant.rating?.ratingStars ?: NO_RATING_STARS
                displayRestaurant.numberOfRatings = restaurant.rating?.numberOfRatings ?: NO_NUMBER_OF_RATINGS
                displayRestaurant.isUserRating = false
            } else {
                displayRestaurant.ratingStars = restaurant.rating.usersAverageRating
                displayRestaurant.numberOfRatings = NO_NUMBER_OF_RATINGS
                displayRestaurant.isUserRating = true
            }
        }
    }

    private val openForDeliveryMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            // A service type that is neither COLLECTION_ONLY nor DELIVERY_ONLY satisfies both this
            // rule and openForCollectionMapper.
            if (restaurant.status == OPEN && restaurant.serviceType != COLLECTION_ONLY) {
                displayRestaurant.isOpenNowForDelivery = true
            }
        }
    }

    private val openForCollectionMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            if (restaurant.status == OPEN && restaurant.serviceType != DELIVERY_ONLY) {
                displayRestaurant.isOpenNowForCollection = true
            }
        }
    }

    private val etaMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            if (restaurant.status == OPEN && restaurant.serviceType != COLLECTION_ONLY) {
                // A range is used only when both bounds are present; with one bound missing it
                // falls back to the approximate value, and with neither nothing is written.
                if (restaurant.deliveryEtaMinutes.rangeLower != null && restaurant.deliveryEtaMinutes.rangeUpper != null) {
                    displayRestaurant.deliveryEtaMinutesLowerRange = restaurant.deliveryEtaMinutes.rangeLower
                    displayRestaurant.deliveryEtaMinutesUpperRange = restaurant.deliveryEtaMinutes.rangeUpper
                } else if (restaurant.deliveryEtaMinutes.approximate != null) {
                    displayRestaurant.deliveryEtaMinutesApproximate = restaurant.deliveryEtaMinutes.approximate
                }
            }
        }
    }

    private val deliveryFeesMapper = object : (Restaurant, DisplayRestaurant) -> Unit {
        override fun invoke(restaurant: Restaurant, displayRestaurant: DisplayRestaurant) {
            val isOpen = restaurant.status == OPEN
            val allowsDelivery = restaurant.serviceType != COLLECTION_ONLY
            val collectionOnlyPreOrder = restaurant.serviceType == COLLECTION_ONLY && restaurant.preorder
            val closedPreOrderDeliveryOnly = restaurant.status == CLOSED && restaurant.serviceType == DELIVERY_ONLY && restaurant.preorder

            // Minimum order is in minor units divided by 100, so 1000 becomes 10.0; a null fees
            // object or null minimum gives null.
            if (isOpen || (restaurant.status == CLOSED && restaurant.preorder)) {
                displayRestaurant.deliveryMinimumOrderValueBand = restaurant.deliveryFees?.minimumOrderValue?.toDouble()?.div(CURRENCY_MULTIPLE)
            }

            if (shouldSetFeeBands(isOpen, allowsDelivery, collectionOnlyPreOrder, closedPreOrderDeliveryOnly)) {
                // Picks the cheapest and dearest band by fee; null or empty bands give null for
                // both.
                displayRestaurant.deliveryCostMinBand = restaurant.deliveryFees?.bands?.minByOrNull { it.fee }?.fee?.toDouble()?.div(CURRENCY_MULTIPLE)
                displayRestaurant.deliveryCostMaxBand = restaurant.deliveryFees?.bands?.maxByOrNull { it.fee }?.fee?.toDouble()?.div(CURRENCY_MULTIPLE)
            }
        }
    }

    /**
     * Each rule writes its own set of fields, so their order here does not change the result; only
     * ratingMapper overrides values already set by the constructor.
     */
    private val mappers: List<(Restaurant, DisplayRestaurant) -> Unit> = listOf(
            closedFlagMapper,
            preorderNowMapper,
            collectNowMapper,
            deliveriesFromMapper,
            menuMapper,
            collectionFromMapper,
            collectionOnlyMapper,
            deliveryOnlyMapper,
            ratingMapper,
            openForDeliveryMapper,
            openForCollectionMapper,
            etaMapper,
            deliveryFeesMapper
    )


    override fun mapRestaurantsToDisplayModel(restaurants: List<Restaurant>): Observable<List<DisplayRestaurant>> {
        // Maps synchronously on the subscribing thread and emits a single list in input order,
        // then completes; an empty input emits an empty list, and an exception from any rule ends
        // the stream with an error.
        return Observable.fromIterable(restaurants)
                .map { mapRestaurant(it) }
                .toList()
                .toObservable()
    }

    private fun mapRestaurant(restaurant: Restaurant): DisplayRestaurant {
        // The logo is the first entry's standard-resolution URL; a null or empty logo list gives
        // null.
        val displayRestaurant = DisplayRestaurant(
                id = restaurant.id,
                name = restaurant.name,
                seoName = restaurant.seoName,
                logo = restaurant.logo?.getOrNull(0)?.standardResolutionUrl,
                cuisineTypes = cuisineText(restaurant),
                labels = labelText(restaurant),
                isSponsored = restaurant.labels.any { it == SPONSORED },
                isPremier = restaurant.labels.any { it == PREMIER },
                isNew = restaurant.labels.any { it == NEW },
                ratingStars = restaurant.rating?.ratingStars ?: NO_RATING_STARS,
                numberOfRatings = restaurant.rating?.numberOfRatings ?: NO_NUMBER_OF_RATINGS,
                driveDistance = restaurant.driveDistance,
                deals = restaurant.deals,
                tags = restaurant.tags,
                deliveryPostcode = restaurant.deliveryPostcode,
                postcode = restaurant.postcode,
                city = restaurant.city,
                dishes = restaurant.dishes,
                cuisineSeo = cuisineSeoText(restaurant),
                shortResultText = restaurant.shortResultText,
                hygieneRating = restaurant.hygieneRating
        )

        // Runs after construction, so ratingMapper can replace the rating values passed to the
        // constructor above.
        mappers.forEach { it.invoke(restaurant, displayRestaurant) }

        return displayRestaurant

    }

    /**
     * Stored as enum names because labelText compares against the mapped name strings.
     */
    private val excludedLabels = listOf(SPONSORED.name, NEW.name, HALAL.name, FREE_DELIVERY.name, PREMIER.name)

    /**
     * The fold puts ", " before every name, so drop(2) removes the leading separator; an empty
     * list stays "". For example, names A_B and C fold to ", A_B, C", which becomes ", A B, C" and
     * then "A B, C".
     */
    private fun labelText(restaurant: Restaurant) =
            restaurant.labels.map { it.name }
                    .filter { !excludedLabels.contains(it) }
                    .fold("") { acc, labelName -> acc + COMMA_SEPARATOR + labelName }
                    .replace(UNDERSCORE_SEPARATOR, SPACE_SEPARATOR)
                    .drop(2)

    /**
     * Joined the same way as labelText, but without the label exclusions or underscore
     * replacement.
     */
    private fun cuisineText(restaurant: Restaurant): String {
        val cuisineNames = restaurant.cuisineTypes.map { it.name }
        return cuisineNames
                .fold("") { acc, cuisine -> acc + COMMA_SEPARATOR + cuisine }
                .drop(2)
    }

    private fun cuisineSeoText(restaurant: Restaurant): String {
        val cuisineSeoNames = restaurant.cuisineTypes.map { it.seoName }
        return cuisineSeoNames
                .fold("") { acc, cuisine -> acc + COMMA_SEPARATOR + cuisine }
                .drop(2)
    }

    /**
     * Reads as (open and (delivery allowed or collection-only preorder)) or closed delivery-only
     * preorder. So CLOSED with preorder and a service type other than the two restricted ones gets
     * a minimum order value but no fee bands, and OPEN collection-only without preorder gets
     * neither band.
     */
    private fun shouldSetFeeBands(isOpen: Boolean, allowsDelivery: Boolean, collectionOnlyPreOrder: Boolean, closedPreOrderDeliveryOnly: Boolean): Boolean =
            isOpen && (allowsDelivery || collectionOnlyPreOrder) || closedPreOrderDeliveryOnly

    private companion object {
        const val NO_NUMBER_OF_RATINGS = 0
        const val NO_RATING_STARS = 0.0
        /**
         * Money fields are divided by this to turn minor units into whole currency values.
         */
        const val CURRENCY_MULTIPLE = 100
        const val COMMA_SEPARATOR = ", "
        const val UNDERSCORE_SEPARATOR = "_"
        const val SPACE_SEPARATOR = " "
    }
}
