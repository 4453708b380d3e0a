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
        // error(Unit).
        val mostRecentSearch = recentSearchManager.getMostRecentSearch() ?: return null

        // For the same restaurant, the cached query is reused. Only a different restaurant gets a
        // new quick-order query.
        return if (isDifferentRestaurant(activeBasket)) {
            ActiveBasketQuery(
                host = host,
                locationInfo = LocationInfo(
                    postcode = mostRecentSearch.postcode,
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
                    isQuickOrder = true
                )
            )
        } else {
            stateManager.state.activeBasketQuery
        }
    }

    /**
     * Restaurants are matched by seo name alone.
     */
    private fun isDifferentRestaurant(activeBasket: ActiveBasket) =
        stateManager.state.restaurant.seoName != activeBasket.basket.restaurantSeoName

    private fun toBasketFinderResult(
        activeBasket: ActiveBasket,
        activeBasketQuery: ActiveBasketQuery
    ) = success<Unit, BasketFinderResult>(
        BasketFinderResult(
            query = activeBasketQuery,
            restaurant = toDomainRestaurant(activeBasket.restaurant),
            numberOfItems = mapNumberOfItems(activeBasket.basket.basketSummary),
            basketSubtotal = activeBasket.basket.basketSummary.basketTotals.subTotal
        )
    )

    private fun updateBasketIndicatorState(
        activeBasket: ActiveBasket,
        activeBasketQuery: ActiveBasketQuery
    ) {
        stateManager.basketIndicatorState = ActiveBasketStateManager.BasketIndicatorState(
            restaurant = toDomainRestaurant(activeBasket.restaurant),
            items = activeBasket.basket.basketSummary.products,
            deals = activeBasket.basket.basketSummary.deals,
            basketSubtotal = activeBasket.basket.basketSummary.basketTotals.subTotal,
            numberOfItems = mapNumberOfItems(activeBasket.basket.basketSummary),
            activeBasketQuery = activeBasketQuery
        )
    }

    /**
     * Each repository emission maps to exactly one result.
     */
    suspend operator fun invoke(host: Host): Flow<Result<Unit, BasketFinderResult>> =
        repository.getActiveBasket().map { activeBasket ->
            when (activeBasket) {
                is Result.Error -> {
                    // Any repository error clears the cached basket items before emitting
                    // error(Unit).
                    stateManager.clearBasketItems()
                    error(Unit)
                }

                is Result.Success -> {
                    val activeBasketQuery = createActiveBasketQuery(activeBasket.value, host)
                        ?: return@map error(Unit)
                    // Indicator state is only written when a query exists. A missing recent search
                    // leaves the previous indicator state in place.
                    updateBasketIndicatorState(activeBasket.value, activeBasketQuery)

                    return@map toBasketFinderResult(activeBasket.value, activeBasketQuery)
                }
            }
        }
}
