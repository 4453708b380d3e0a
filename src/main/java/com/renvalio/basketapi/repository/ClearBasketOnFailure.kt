/*
 * Empties the repository's basket cache through a single clearing call.
 */
package com.renvalio.basketapi.repository

internal class ClearBasketOnFailure(private val repository: BasketRepository) {
    fun clearBasketCache() {
        repository.basketCache.clearBasket()
    }
}
