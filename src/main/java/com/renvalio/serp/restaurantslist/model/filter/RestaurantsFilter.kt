/*
 * Narrows a list of restaurants by selected cuisines, by global filters or by a free-text query,
 * and each call returns an Observable that emits one list. When the criterion is empty, each entry
 * point returns the input list unchanged through Observable.just. Otherwise it streams the list
 * with fromIterable, applies RxJava filters and collects the kept restaurants with toList. The
 * methods share no state, so a caller can feed one result into another in any order.
 */
package com.renvalio.serp.restaurantslist.model.filter

import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class RestaurantsFilter @Inject constructor() : Model.RestaurantsFilter {

    override fun filter(
        restaurants: List<Restaurant>,
        cuisineTypes: List<DisplayCuisineType>,
    ): Observable<List<Restaurant>> =
        if (isNoCuisineSelected(cuisineTypes)) {
            Observable.just(restaurants)
        } else {
            // This cold source is subscribed twice, once inside combineLatest and once in zip
            // below. Zip pairs the nth flag with the nth restaurant, which works because both
            // subscriptions emit the list in the same order and flatMap keeps that order for these
            // synchronous inner streams.
            val restaurantsObservable = Observable.fromIterable(restaurants)
            // One match flag per restaurant, zipped back with the restaurant it belongs to
            val matchesObservable = Observable.combineLatest(
                Observable.fromIterable(cuisineTypes)
                    .filter { it.isSelected }
                    .map { it.name.lowercase(Locale.getDefault()) }
                    .toList()
                    .toObservable(),
                restaurantsObservable,
                BiFunction { selected: List<String>, restaurant: Restaurant ->
                    matchesCuisines(selected, restaurant)
                },
            ).flatMap { selected -> selected }

            // Example: with Pizza selected and Sushi unselected, the selected list is [pizza]. A
            // restaurant serving Pizza and Burgers yields true and is kept, while one serving only
            // Sushi is dropped; kept restaurants stay in input order.
            Observable.zip(
                matchesObservable,
                restaurantsObservable,
                BiFunction { isMatched: Boolean, restaurant: Restaurant ->
                    pairWithRestaurant(isMatched, restaurant)
                },
            )
                .filter { it.second }
                .map { it.first }
                .toList()
                .toObservable()
        }

    override fun filterByGlobalFilter(
        restaurants: List<Restaurant>,
        globalFilters: Set<GlobalFilter>,
    ): Observable<List<Restaurant>> =
        if (globalFilters.isEmpty()) {
            Observable.just(restaurants)
        } else {
            var filteredRestaurantObservable = Observable.fromIterable(restaurants)
            val hasDelivery = GlobalFilter.DELIVERY in globalFilters
            val hasCollection = GlobalFilter.COLLECTION in globalFilters
            // Delivery and collection narrow the list only when exactly one of them is chosen;
            // with both, neither predicate runs, so {DELIVERY, COLLECTION, X} applies only X.
            when {
                hasDelivery && !hasCollection ->
                    filteredRestaurantObservable =
                        filteredRestaurantObservable.filter(GlobalFilter.DELIVERY.predicate)
                !hasDelivery && hasCollection ->
                    filteredRestaurantObservable =
                        filteredRestaurantObservable.filter(GlobalFilter.COLLECTION.predicate)
            }
            // Each remaining filter adds its own predicate, so a restaurant must pass all of them.
            globalFilters.forEach { filter ->
                when (filter) {
                    GlobalFilter.DELIVERY, GlobalFilter.COLLECTION -> Unit
                    else -> {
                        filteredRestaurantObservable =
                            filteredRestaurantObservable.filter(filter.predicate)
                    }
                }
            }
            filteredRestaurantObservable
                .toList()
                .toObservable()
        }

    override fun filterByName(
        restaurants: List<Restaurant>,
        nameFilter: String,
    ): Observable<List<Restaurant>> =
        if (nameFilter.isEmpty()) {
            Observable.just(restaurants)
        } else {
            // A query of only spaces trims to an empty string, which every name contains, so all
            // restaurants pass.
            val matchedBy = nameFilter.lowercase(Locale.getDefault()).trim()

            // Both sources run on the computation scheduler, so their emissions can interleave and
            // the result need not follow input order. Distinct drops a restaurant that matches by
            // both name and cuisine.
            Observable.merge(
                filterByRestaurantName(restaurants, matchedBy),
                filterByCuisineType(restaurants, matchedBy),
            )
                .distinct()
                .toList()
                .toObservable()
        }

    /**
     * An empty cuisine list also counts as none selected.
     */
    private fun isNoCuisineSelected(cuisineTypes: List<DisplayCuisineType>) =
        cuisineTypes.count { cuisine -> cuisine.isSelected } == 0

    /**
     * Checks whole lowercased cuisine names for equality without trimming, unlike the substring
     * test in matchesCuisineType; a restaurant with no cuisine types yields false.
     */
    private fun matchesCuisines(
        selected: List<String>,
        restaurant: Restaurant,
    ) = Observable.fromIterable(restaurant.cuisineTypes)
        .map { it.name.lowercase(Locale.getDefault()) }
        .any { selected.contains(it) }
        .toObservable()

    /**
     * The restaurant goes first and the flag second, which the filter on second and the map to
     * first in filter rely on.
     */
    private fun pairWithRestaurant(
        isMatched: Boolean,
        restaurant: Restaurant,
    ) = Pair(restaurant, isMatched)

    private fun filterByRestaurantName(
        restaurants: List<Restaurant>,
        nameFilter: String,
    ) = Observable.fromIterable(restaurants)
        .filter { it.matchesName(nameFilter) }
        .subscribeOn(Schedulers.computation())

    private fun Restaurant.matchesName(nameFilter: String) =
        name.trim().lowercase(Locale.getDefault()).contains(nameFilter)

    private fun filterByCuisineType(
        restaurants: List<Restaurant>,
        nameFilter: String,
    ) = Observable.fromIterable(restaurants)
        .filter { it.matchesCuisineType(nameFilter) }
        .subscribeOn(Schedulers.computation())

    private fun Restaurant.matchesCuisineType(nameFilter: String) =
        cuisineTypes.any {
            it.name.trim().lowercase(Locale.getDefault()).contains(nameFilter)
        }
}
