/*
 * Removes products from the basket through the repository and mirrors the outcome into LiveData
 * the caller owns: the basket value and a sync status. The status is set to started before the
 * request. Afterwards the basket and status are written back only if the status still equals a
 * fresh SyncStarted, so a status that changed in the meantime is left alone. Deal ids and non-deal
 * ids go to the repository in separate lists. Writes use the LiveData value setter, so these calls
 * must run on the main thread.
 */
package com.renvalio.menu.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.menu.ui.event.BasketSync
import com.renvalio.menu.ui.event.mapBasketError
import javax.inject.Inject

class RemoveFromBasketUseCase @Inject internal constructor(
    private val basketRepository: BasketRepository
) {

    private suspend fun removeAndSync(
        basketProductIds: List<String>,
        basketDealProductIds: List<String>,
        basketData: MediatorLiveData<Basket>,
        syncData: MutableLiveData<BasketSync>
    ): Either<BasketError, Basket> {
        // The status is set before the call so the checks after it can tell whether another update
        // has replaced it.
        syncData.value = BasketSync.SyncStarted()
        return basketRepository.removeItem(basketProductIds, basketDealProductIds)
            .map { basket ->
                if (syncData.value == BasketSync.SyncStarted()) {
                    basketData.value = basket
                    syncData.value = BasketSync.SyncComplete
                }
                basket
            }.mapLeft { basketError ->
                if (basketError == BasketError.NotFoundError) basketData.value = null
                if (syncData.value == BasketSync.SyncStarted()) {
                    syncData.value = basketError.mapBasketError()
                }
                basketError
            }
    }

    suspend operator fun invoke(
        removeFromBasket: RemoveFromBasket,
        basketData: MediatorLiveData<Basket>,
        syncData: MutableLiveData<BasketSync>
    ): Either<BasketError, Basket> =
        if (removeFromBasket.isDeal) removeAndSync(
            emptyList(),
            removeFromBasket.basketProductIds,
            basketData,
            syncData
        )
        else
            removeAndSync(
                removeFromBasket.basketProductIds,
                emptyList(),
                basketData,
                syncData
            )
}
