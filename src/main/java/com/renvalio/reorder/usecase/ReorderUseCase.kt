/*
 * Reorders a past order through the repository and, only when the call succeeds, replaces the
 * cached basket with the new basket id, restaurant, service type and menu. It then hands back the
 * repository result unchanged, so callers still see any failure.
 */
package com.renvalio.reorder.usecase

import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.reorder.api.model.ReorderResponse
import com.renvalio.reorder.api.repository.ReorderRepository
import com.renvalio.reorder.model.ReorderParams
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.map

class ReorderUseCase @Suppress("EXPOSED_PARAMETER_TYPE") constructor(
    private val repository: ReorderRepository,
    private val basketCache: BasketCache
) {

    private fun saveReorderBasket(reorderResponse: ReorderResponse, params: ReorderParams.Valid) {
        // Clearing first means nothing from an earlier basket remains in the cache when the new
        // metadata is written.
        basketCache.clearBasket()
        basketCache.saveBasketMetaData(
            reorderResponse.basketId,
            params.restaurantSeoName,
            reorderResponse.serviceType.value,
            reorderResponse.menuId
        )
    }

    suspend operator fun invoke(params: ReorderParams.Valid): Result<Throwable, ReorderResponse> {
        // The original result is returned; the basket is only saved on success as a side effect.
        return repository.reorder(params.orderId)
            .also { result -> result.map { saveReorderBasket(it, params) } }
    }
}
