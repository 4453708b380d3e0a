/*
 * Order issue codes matched by name in DisplayCustomerDetailsErrorMapper. Unknown has no branch of
 * its own and reaches the fallback.
 */
package com.renvalio.checkout.ui.customerdetails.mapper

enum class IssueCodesOrder {
    InvalidBasket,
    BasketNotOrderable,
    PotentialDuplicate,
    BasketDoesNotExist,
    BasketTooBig,
    InvalidContactDetails,
    GuestAccountCannotBeCreated,
    InvalidAuthToken,
    RestaurantOffline,
    RestaurantTempOffline,
    Unknown
}
