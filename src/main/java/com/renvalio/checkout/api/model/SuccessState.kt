package com.renvalio.checkout.api.model

/**
 * The outcome of creating an order; the server sends it by name ("SuccessState"), and [id] is the
 * issue code the customer-details checkout reports it under.
 */
enum class SuccessState {
    Successful,
    Unknown,
    PotentialDuplicate,
    InvalidBasket,
    RestaurantOffline,
    RestaurantTempOffline,
    InvalidAuthToken,
    BasketNotOrderable,
    BasketTooBig,
    InvalidContactDetails;

    val id: String get() = name
}
