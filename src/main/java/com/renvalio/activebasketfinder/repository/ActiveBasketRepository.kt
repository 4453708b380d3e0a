/*
 * Turns the shared basket stream into a stream of results, each pairing the current basket with
 * its restaurant, or an error when there is no usable basket. getActiveBasket asks
 * BasketRepository to load a basket only when the provider holds none, then maps every emission.
 * The last successfully fetched restaurant is kept in restaurantData, so RestaurantInfoRepository
 * is only called when nothing is cached or the basket's restaurant seo name differs from the
 * cached one.
 */
package com.renvalio.activebasketfinder.repository

import com.renvalio.activebasketfinder.model.ActiveBasket
import com.renvalio.activebasketfinder.model.RestaurantData
import com.renvalio.activebasketfinder.network.model.Restaurant
import com.renvalio.activebasketfinder.network.model.RestaurantInfo
import com.renvalio.basketapi.domain.provider.BasketData
import com.renvalio.basketapi.domain.provider.BasketDataProvider
import com.renvalio.basketapi.network.mapper.mapNumberOfItems
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@ExperimentalCoroutinesApi
class ActiveBasketRepository @Inject internal constructor(
    private val basketRepository: BasketRepository,
    private val restaurantInfoRepository: RestaurantInfoRepository,
    private val basketDataProvider: BasketDataProvider
) {

    /**
     * Starts as a placeholder restaurant, so hasNoRestaurant() stays true until the first
     * successful fetch replaces it.
     */
    internal var restaurantData: RestaurantData = RestaurantData(createEmptyRestaurant())

    private fun createEmptyRestaurant() = Restaurant("", RestaurantInfo("", "", null))

    internal suspend fun fetchActiveBasket(basket: Basket): Result<Unit, ActiveBasket> {
        // A basket with no restaurant seo name or zero items gives an error without any network
        // call; this check is what makes the !! on the next line hold.
        if(hasActiveItems(basket)) {
            return when (val result = restaurantInfoRepository.getInfo(basket.restaurantSeoName!!)) {
                is Result.Error -> Unit.error()
                is Result.Success -> buildActiveBasket(basket, result.value).success()
            }
        }
        return Unit.error()
    }

    private fun hasActiveItems(basket: Basket) =
        basket.restaurantSeoName != null && basket.basketSummary.mapNumberOfItems() > 0

    internal fun buildActiveBasket(basket: Basket, restaurant: Restaurant) =
        ActiveBasket(basket, restaurant)

    internal fun hasNoRestaurant(): Boolean {
        return restaurantData.restaurant.restaurantId.isEmpty()
    }

    internal fun isDifferentRestaurant(basket: Basket): Boolean {
        return basket.restaurantSeoName != restaurantData.restaurant.restaurantInfo.seoName
    }

    /**
     * Returns a cold flow that re-evaluates the cache on each basket emission, so a restaurant
     * change in the basket triggers a new fetch.
     */
    suspend fun getActiveBasket(): Flow<Result<Unit, ActiveBasket>> {
        if(basketDataProvider.data.value is BasketData.Empty) {
            basketRepository.getBasket()
        }
        return basketDataProvider.data.map {
            when(it){
                is BasketData.Value -> {
                    // When the cached restaurant matches the basket's seo name, the cached value
                    // is reused and no fetch is made.
                    if(hasNoRestaurant() || isDifferentRestaurant(it.basket)){
                        // Only a success updates the cache; a failed fetch leaves it as it was, so
                        // a later emission for the same basket tries the fetch again.
                        fetchActiveBasket(it.basket).onSuccess { activeBasket ->
                            restaurantData = restaurantData.copy(activeBasket.restaurant)
                        }
                    } else {
                        buildActiveBasket(it.basket, restaurantData.restaurant).success()
                    }
                }
                is BasketData.Empty -> {
                    Unit.error()
                }
            }
        }.distinctUntilChanged()
    }
}

/**
 * Runs the action only for a Success and returns the same result unchanged in both cases, so the
 * caller can cache the value and still emit the result.
 */
private fun Result<Unit, ActiveBasket>.onSuccess(
    action: (ActiveBasket) -> Unit
) = also {
    if (this is Result.Success) action(value)
}
