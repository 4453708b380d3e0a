/*
 * Turns each active basket emitted by the repository into a BasketFinderResult and records that
 * basket in ActiveBasketStateManager along the way. For each success, a query is built or reused,
 * the indicator state is stored, and then the result is emitted. A repository error clears the
 * cached items, and a missing recent search emits Unit.error(). createActiveBasketQuery reads the
 * state before updateBasketIndicatorState writes the new basket into it, so their order matters.
 */
package com.renvalio.activebasketfinder.model

import com.renvalio.activebasketfinder.repository.ActiveBasketRepository
import com.renvalio.basketapi.network.mapper.mapNumberOfItems
import com.renvalio.location.api.model.domain.hasValidLocation
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ExperimentalCoroutinesApi
internal class ShowActiveBasketUseCase @Inject constructor(
    private val repository: ActiveBasketRepository,
    private val stateManager: ActiveBasketStateManager,
    private val recentSearchManager: RecentSearchManager
) {
    private fun createActiveBasketQuery(
        activeBasket: ActiveBasket,
        host: Host
    ): ActiveBasketQuery? {
        // Without a recent search there is no location to query with, so the caller emits
        // Unit.error().
        val mostRecentSearch = recentSearchManager.getMostRecentSearch() ?: return null

        // A new query is built only when the basket's restaurant differs from the one in state.
        // For the same restaurant, the stored query is reused and keeps the location it was
        // created with.
        return if (isDifferentRestaurant(activeBasket)) {
            ActiveBasketQuery(
                host = host,
                locationInfo = LocationInfo(
                    areaId = mostRecentSearch.postcode,
                    latitude = if (mostRecentSearch.hasValidLocation()) {
                        mostRecentSearch.latitude
                    } else {
                        null
                    },
                    longitude = if (mostRecentSearch.hasValidLocation()) {
                        mostRecentSearch.longitude
                    } else {
                        null
                    },
                    isSearchLocation = true
                )
            )
        } else {
            stateManager.state.activeBasketQuery
        }
    }

    /**
     * Restaurants are compared by SEO name. For example, state "a" against basket "b" gives true,
     * which leads to a fresh query.
     */
    private fun isDifferentRestaurant(activeBasket: ActiveBasket) =
        stateManager.state.restaurant.seoName != activeBasket.basket.restaurantSeoName

    private fun toBasketFinderResult(
        activeBasket: ActiveBasket,
        activeBasketQuery: ActiveBasketQuery
    ) = BasketFinderResult(
            activeBasketQuery = activeBasketQuery,
            restaurant = activeBasket.restaurant.toDomainRestaurant(),
            numberOfItems = activeBasket.basket.basketSummary.mapNumberOfItems(),
            basketSubtotal = activeBasket.basket.basketSummary.basketTotals.subTotal
        ).success()

    /**
     * Replaces the indicator state with a snapshot of this basket's products, deals, subtotal,
     * item count and the query in use.
     */
    private fun updateBasketIndicatorState(
        activeBasket: ActiveBasket,
        activeBasketQuery: ActiveBasketQuery
    ) {
        stateManager.setBasketIndicatorState(ActiveBasketStateManager.BasketIndicatorState(
            restaurant = activeBasket.restaurant.toDomainRestaurant(),
            products = activeBasket.basket.basketSummary.products,
            deals = activeBasket.basket.basketSummary.deals,
            subtotal = activeBasket.basket.basketSummary.basketTotals.subTotal,
            numberOfItems = activeBasket.basket.basketSummary.mapNumberOfItems(),
            activeBasketQuery = activeBasketQuery
        ))
    }

    /**
     * Each repository emission maps to exactly one emitted Result.
     */
    suspend operator fun invoke(host: Host): Flow<Result<Unit, BasketFinderResult>> =
        repository.getActiveBasket().map { activeBasket ->
            when (activeBasket) {
                is Result.Error -> {
                    // Any repository error clears the cached basket items before emitting
                    // Unit.error().
                    stateManager.clearBasketItems()
                    Unit.error()
                }

                is Result.Success -> {
                    // With no recent search this is null, and the emission ends as Unit.error()
                    // before the indicator state is touched.
                    val activeBasketQuery = createActiveBasketQuery(activeBasket.value, host)
                        ?: return@map Unit.error()
                    updateBasketIndicatorState(activeBasket.value, activeBasketQuery)

                    return@map toBasketFinderResult(activeBasket.value, activeBasketQuery)
                }
            }
        }
}
