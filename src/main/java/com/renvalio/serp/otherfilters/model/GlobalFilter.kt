/*
 * Pairs each filter option with an RxJava Predicate that tests one Restaurant, so callers can use
 * a constant's predicate to keep or drop restaurants.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.functions.Predicate

enum class GlobalFilter(val predicate: Predicate<Restaurant>) {
    /**
     * A missing rating or star value fails the test, and so does any value below 5.0.
     */
    FIVE_STAR(Predicate<Restaurant> { restaurant -> restaurant.rating?.ratingStars?.let { it >= 5.0 } == true }),
    OPEN_NOW(Predicate<Restaurant> { restaurant -> restaurant.status == Restaurant.Status.OPEN }),
    FREE_DELIVERY(Predicate<Restaurant> { restaurant -> restaurant.deliveryDetails.deliveryChargeMin == 0.0 }),
    WITH_DISCOUNTS(Predicate<Restaurant> { restaurant -> !restaurant.deals.isEmpty() }),
    /**
     * This and COLLECTION each exclude only the opposite single-service type, so a restaurant with
     * any other service type passes both.
     */
    DELIVERY(Predicate<Restaurant> { restaurant -> restaurant.serviceType !== Restaurant.ServiceType.COLLECTION_ONLY }),
    COLLECTION(Predicate<Restaurant> { restaurant -> restaurant.serviceType !== Restaurant.ServiceType.DELIVERY_ONLY }),
    /**
     * Requires delivery to be offered and the delivery type to be anything other than RESTAURANT.
     */
    DELIVERY_MENULOG(Predicate<Restaurant> { restaurant -> restaurant.serviceType !== Restaurant.ServiceType.COLLECTION_ONLY && restaurant.deliveryType !== Restaurant.DeliveryType.RESTAURANT }),
    DELIVERY_RESTAURANT(Predicate<Restaurant> { restaurant -> restaurant.serviceType !== Restaurant.ServiceType.COLLECTION_ONLY && restaurant.deliveryType !== Restaurant.DeliveryType.COMPANY }),
    NEW_RESTAURANTS(Predicate<Restaurant> { restaurant -> restaurant.labels.contains(Restaurant.Label.NEW) }),
    GOOD_HYGIENE(Predicate<Restaurant> { restaurant -> restaurant.hygieneRating === Restaurant.HygieneRating.GOOD }),
    /**
     * Accepts every restaurant.
     */
    NONE(Predicate<Restaurant> { _ -> true })
}
