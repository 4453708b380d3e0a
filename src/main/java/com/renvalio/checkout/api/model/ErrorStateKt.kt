/*
 * Translates each ErrorState into a SuccessState. The when covers the enum exhaustively, so adding
 * a constant stops compilation until it is mapped here.
 */
@file:JvmName("ErrorStateKt")

package com.renvalio.checkout.api.model

/**
 * @return The [SuccessState] associated with the [ErrorState].
 */
fun ErrorState.toSuccessState() = when (this) {
    ErrorState.Unknown -> SuccessState.Unknown
    ErrorState.DuplicateOrder -> SuccessState.PotentialDuplicate
    ErrorState.InvalidBasket -> SuccessState.InvalidBasket
    // InvalidRequest has no state of its own and becomes Unknown.
    ErrorState.InvalidRequest -> SuccessState.Unknown
    ErrorState.RestaurantOffline -> SuccessState.RestaurantOffline
    ErrorState.RestaurantTempOffline -> SuccessState.RestaurantTempOffline
    ErrorState.Unauthorized -> SuccessState.InvalidAuthToken
    // A missing resource is treated as an invalid basket.
    ErrorState.ResourceNotFound -> SuccessState.InvalidBasket
    ErrorState.OrderNotPayable -> SuccessState.BasketNotOrderable
}
