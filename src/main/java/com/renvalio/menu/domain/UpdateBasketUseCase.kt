/*
 * Sends a single product or deal change to the basket repository and mirrors the result into
 * caller-owned LiveData. The public invoke publishes a default started state and wraps the change
 * in a one-item list. It passes an empty list for the other kind, then hands off to sendUpdate.
 * sendUpdate calls the repository and, on success, publishes the basket before completion. On
 * failure it maps the error to a sync state and nulls the basket only for a not-found error. The
 * Either is also returned.
 */
package com.renvalio.menu.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.renvalio.basketapi.network.model.request.UpdateDeal
import com.renvalio.basketapi.network.model.request.UpdateProduct
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.network.mapper.UpdateDealMapper
import com.renvalio.menu.network.mapper.UpdateProductMapper
import com.renvalio.menu.ui.event.BasketSync
import com.renvalio.menu.ui.event.mapBasketError
import javax.inject.Inject

class UpdateBasketUseCase @Inject internal constructor(
    private val repository: BasketRepository,
    private val updateProductMapper: UpdateProductMapper,
    private val updateDealMapper: UpdateDealMapper
) {
    /**
     * Shared tail of every update. Both lists go to the repository in one call, and exactly one of
     * them is non-empty when reached through invoke.
     */
    private suspend fun sendUpdate(
        updateProducts: List<UpdateProduct>,
        updateDeals: List<UpdateDeal>,
        basketData: MediatorLiveData<Basket>,
        syncData: MutableLiveData<BasketSync>
    ): Either<BasketError, Basket> {
        val result = repository.updateItem(updateProducts, updateDeals)
        return when (result) {
            is Either.Right -> {
                result.b.let { basket ->
                    basketData.value = basket
                    syncData.value = BasketSync.SyncComplete
                    basket.right()
                }
            }
            is Either.Left -> {
                result.a.let { error ->
                    if (error == BasketError.NotFoundError) {
                        // A not-found error means the server has no basket, so local observers see
                        // null instead of the old contents.
                        basketData.value = null
                    }
                    syncData.value = error.mapBasketError()
                    error.left()
                }
            }
        }
    }

    suspend operator fun invoke(
        basketChanges: BasketChanges,
        basketData: MediatorLiveData<Basket>,
        syncData: MutableLiveData<BasketSync>
    ): Either<BasketError, Basket> {
        // Like SwitchServiceTypeUseCase, this writes LiveData values and so must be invoked on the
        // main thread. It sets the started state before any mapping or network work.
        syncData.value = BasketSync.SyncStarted()

        // The when is exhaustive over BasketChanges. For example, a Product change sends
        // listOf(mapped product) with no deals.
        return when (basketChanges) {
            is BasketChanges.Product ->
                sendUpdate(
                    listOf(updateProductMapper.map(basketChanges.basketProduct)),
                    emptyList(),
                    basketData,
                    syncData
                )

            is BasketChanges.Deal ->
                sendUpdate(
                    emptyList(),
                    listOf(updateDealMapper.map(basketChanges.basketDeal)),
                    basketData,
                    syncData
                )
        }
    }
}
