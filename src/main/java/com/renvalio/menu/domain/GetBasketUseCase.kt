/*
 * Loads the basket from the repository, writes it into the caller's LiveData holder on success,
 * and returns the repository's result as the same Either.
 */
package com.renvalio.menu.domain

import androidx.lifecycle.MediatorLiveData
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketRepository
import javax.inject.Inject

class GetBasketUseCase @Inject internal constructor(
    private val basketRepository: BasketRepository
) {

    suspend operator fun invoke(basketData: MediatorLiveData<Basket>): Either<BasketError, Basket> {
        val basketResponse = basketRepository.getBasket()
        return when (basketResponse) {
            is Either.Right -> {
                val basket = basketResponse.b
                basketData.value = basket
                basket.right()
            }
            is Either.Left -> {
                val error: BasketError = basketResponse.a
                // Only a not-found error clears the holder to null; any other error keeps whatever
                // basket it held before.
                if (error == BasketError.NotFoundError) {
                    basketData.value = null
                }
                error.left()
            }
        }
    }
}
