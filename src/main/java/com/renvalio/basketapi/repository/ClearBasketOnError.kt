/*
 * Empties the repository's basket cache and holds no state of its own.
 */
package com.renvalio.basketapi.repository

internal class ClearBasketOnError(private val repository: BasketRepository) {
    fun clearBasketCache() {
        repository.basketCache.clearBasket()
    }
}
