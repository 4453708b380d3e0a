/*
 * Publishes the basket returned from a service-type switch to the repository's basket data
 * provider as BasketData.Value.
 */
package com.renvalio.basketapi.repository

import com.renvalio.basketapi.domain.provider.BasketData
import com.renvalio.basketapi.network.model.response.Basket

internal class SwitchServiceTypeDataUpdater(private val repository: BasketRepository) {
    fun updateBasketData(basket: Basket) {
        repository.basketDataProvider.update(BasketData.Value(basket))
    }
}
