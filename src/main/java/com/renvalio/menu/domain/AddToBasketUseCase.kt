/*
 * Turns a batch of basket changes into product and deal requests, sends them with the ids to
 * remove to the basket repository, and publishes the outcome through two LiveData holders. The
 * public invoke marks a sync as started and splits the changes by kind through the two mappers. It
 * then hands off to addItems, which makes the repository call and writes the result. On success
 * the sync holder gets SyncComplete and the basket holder gets the new basket. On failure the sync
 * holder gets the mapped error, and the basket is cleared only for a not-found error.
 */
package com.renvalio.menu.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.renvalio.basketapi.network.mapper.GeoLocationMapper
import com.renvalio.basketapi.network.model.request.AddDeal
import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.network.mapper.AddDealMapper
import com.renvalio.menu.network.mapper.AddProductMapper
import com.renvalio.menu.ui.event.BasketSync
import com.renvalio.menu.ui.event.SyncType
import com.renvalio.menu.ui.event.mapBasketError
import javax.inject.Inject
import javax.inject.Named

class AddToBasketUseCase @Inject internal constructor(
    private val basketRepository: BasketRepository,
    private val addProductMapper: AddProductMapper,
    private val addDealMapper: AddDealMapper,
    private val geoLocationMapper: GeoLocationMapper,
    @Named("menu_launch_origin") private val origin: String
) {

    /**
     * Assigning LiveData values through value requires the main thread, so this must be called
     * from a coroutine running on it.
     */
    suspend operator fun invoke(
        addToBasket: AddToBasket,
        basketProductIdsToRemove: List<String>,
        basketDealProductIdsToRemove: List<String>,
        basketData: MediatorLiveData<Basket>,
        syncData: MutableLiveData<BasketSync>,
        undoingSwipe: Boolean
    ): Either<BasketError, Basket> {
        val addProducts = mutableListOf<AddProduct>()
        val addDeals = mutableListOf<AddDeal>()

        // The undo flag only changes the sync type reported to observers; the request itself is
        // built the same way either way.
        val syncType = if (undoingSwipe) SyncType.UNDOING_SWIPE else SyncType.OTHER
        // SyncStarted is published before any mapping or network work, so observers see the sync
        // begin even if the repository call later fails.
        syncData.value = BasketSync.SyncStarted(syncType)

        // Each change lands in exactly one list by its kind, keeping input order within each list;
        // an empty change list still sends a request with only the removals.
        addToBasket.basketChanges.forEach {
            when (it) {
                is BasketChanges.Product -> addProducts.add(addProductMapper.map(it.basketProduct))
                is BasketChanges.Deal -> addDeals.add(addDealMapper.map(it.basketDeal))
            }
        }

        return addItems(
            addToBasket,
            addProducts,
            addDeals,
            basketProductIdsToRemove,
            basketDealProductIdsToRemove,
            basketData,
            syncData
        )
    }

    private suspend fun addItems(
        addToBasket: AddToBasket,
        addProducts: List<AddProduct>,
        addDeals: List<AddDeal>,
        basketProductIdsToRemove: List<String>,
        basketDealProductIdsToRemove: List<String>,
        basketData: MediatorLiveData<Basket>,
        syncData: MutableLiveData<BasketSync>
    ): Either<BasketError, Basket> {
        // Latitude and longitude go through the geolocation mapper as one value, even when either
        // is null; origin is the injected launch-origin string.
        val basketResponse = basketRepository.addItem(
            addToBasket.restaurantSeoName,
            addToBasket.menuGroupId,
            addToBasket.serviceType.rawValue,
            addToBasket.postcode,
            geoLocationMapper.map(addToBasket.latitude, addToBasket.longitude),
            addProducts,
            addDeals,
            basketProductIdsToRemove,
            basketDealProductIdsToRemove,
            origin
        )

        return when (basketResponse) {
            is Either.Right -> {
                val basket = basketResponse.b
                // Sync completion is set before the basket, so observers of both see the status
                // change first.
                syncData.value = BasketSync.SyncComplete
                basketData.value = basket
                basket.right()
            }
            is Either.Left -> {
                val error = basketResponse.a
                // Only a not-found error clears the basket holder; other errors leave the last
                // known basket in place.
                if (error == BasketError.NotFoundError) {
                    basketData.value = null
                }
                // The error is converted into a sync event so the UI is told the sync ended, and
                // the same error is returned to the caller.
                syncData.value = error.mapBasketError()
                error.left()
            }
        }
    }
}
