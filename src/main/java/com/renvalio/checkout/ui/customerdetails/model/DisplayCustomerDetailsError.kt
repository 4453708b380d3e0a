/*
 * Sealed root for customer-details errors: its four own cases hold no data, and four sealed error
 * groups extend it.
 */
package com.renvalio.checkout.ui.customerdetails.model

sealed class DisplayCustomerDetailsError {
    object RetryServerError : DisplayCustomerDetailsError()

    object UserNotLoggedInError : DisplayCustomerDetailsError()

    object InvalidRequestError : DisplayCustomerDetailsError()

    object UserNotAssociatedWithBasketError : DisplayCustomerDetailsError()
}
