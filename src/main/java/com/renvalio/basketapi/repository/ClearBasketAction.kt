/*
 * Clears the basket held in the repository's basket cache when called.
 */
package com.renvalio.basketapi.repository

internal class ClearBasketAction(private val repository: BasketRepository) {
    fun clearBasketCache() {
        repository.basketCache.clearBasket()
    }
}
