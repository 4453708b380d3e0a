/*
 * Order failures form a sealed subgroup of DisplayCustomerDetailsError. Every case is a stateless
 * singleton, so cases compare by identity. An exhaustive when over OrderError needs all eleven
 * cases or an else branch.
 */
package com.renvalio.checkout.ui.customerdetails.model

sealed class OrderError : DisplayCustomerDetailsError() {

    object InvalidBasket : OrderError()

    /**
     * Error indicating that the basket can't be ordered.
     */
    object BasketNotOrderable : OrderError()

    object PotentialDuplicate : OrderError()

    object BasketDoesNotExist : OrderError()

    object BasketTooBig : OrderError()

    object InvalidContactDetails : OrderError()

    object GuestAccountCannotBeCreated : OrderError()

    object InvalidAuthToken : OrderError()

    object RestaurantOffline : OrderError()

    object RestaurantTempOffline : OrderError()

    object Unknown : OrderError()
}
