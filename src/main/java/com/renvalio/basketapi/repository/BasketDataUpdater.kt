/*
 * Wraps a fetched basket in BasketData.Value and pushes it to the repository's basket data
 * provider.
 */
package com.renvalio.basketapi.repository

import com.renvalio.basketapi.domain.provider.BasketData
import com.renvalio.basketapi.network.model.response.Basket

internal class BasketDataUpdater(private val repository: BasketRepository) {
    fun updateBasketData(basket: Basket) {
        repository.basketDataProvider.update(BasketData.Value(basket))
    }
}
