/*
 * Stores a fetched basket by wrapping it in BasketData.Value and updating the repository's data
 * provider.
 */
package com.renvalio.basketapi.repository

import com.renvalio.basketapi.domain.provider.BasketData
import com.renvalio.basketapi.network.model.response.Basket

internal class GetBasketDataUpdater(private val repository: BasketRepository) {
    fun updateBasketData(basket: Basket) {
        repository.basketDataProvider.update(BasketData.Value(basket))
    }
}
