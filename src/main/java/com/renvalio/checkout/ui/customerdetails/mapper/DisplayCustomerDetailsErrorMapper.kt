/*
 * Translates checkout failures into UI error values for the customer details screen. Two entry
 * points cover the two shapes a failure arrives in: a list of server issues, each with a string
 * code, and a single domain error. Issue codes are compared with the names of the
 * IssueCodesCheckout and IssueCodesOrder constants, so a server string must equal a constant name
 * exactly, including case. Both methods return lists of DisplayCustomerDetailsError, so either
 * source can feed the same consumer.
 */
package com.renvalio.checkout.ui.customerdetails.mapper

import com.renvalio.checkout.apicheckoutdetails.model.domain.DomainCheckoutError
import com.renvalio.checkout.apicheckoutdetails.model.response.Issue
import com.renvalio.checkout.ui.customerdetails.model.AgeError
import com.renvalio.checkout.ui.customerdetails.model.DataError
import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetailsError
import com.renvalio.checkout.ui.customerdetails.model.OrderError
import com.renvalio.checkout.ui.customerdetails.model.OtherError
import com.renvalio.checkout.ui.customerdetails.model.RequiredError
import javax.inject.Inject

/**
 * Error mapper handling data from the model-layer and converting it to [DisplayCustomerDetailsError] for the UI layer.
 */
class DisplayCustomerDetailsErrorMapper @Inject constructor() {

    /**
     * Maps each issue to exactly one error and keeps input order and size. An empty list gives an
     * empty list, and a code that appears twice yields the same error twice. Unrecognised codes
     * are not dropped; they become OrderError.Unknown.
     */
    fun mapCheckoutIssuesToDisplayCheckoutErrors(issues: List<Issue>): List<DisplayCustomerDetailsError> {
        return issues.map {
            // The raw code string is compared with enum constant names. Checkout names are upper
            // snake case and order names are camel case, so a code such as "INVALID_BASKET" or
            // "invalid_basket" matches no branch and lands in the else branch.
            when (it.code) {
                IssueCodesCheckout.RESTAURANT_NOT_TAKING_ORDERS.name -> {
                    DataError.RestaurantNotTakingOrders
                }
                IssueCodesCheckout.SERVICE_TYPE_UNAVAILABLE.name -> {
                    DataError.ServiceTypeUnavailable
                }
                IssueCodesCheckout.ADDITIONAL_ITEMS_REQUIRED.name -> {
                    DataError.AdditionalItemsRequired
                }
                IssueCodesCheckout.ITEMS_UNORDERABLE.name -> {
                    DataError.ItemsUnorderable
                }
                IssueCodesCheckout.MINIMUM_ORDER_VALUE_NOT_MET.name -> {
                    DataError.MinimumOrderValueNotSet
                }
                IssueCodesCheckout.FULFILMENT_TIME_UNAVAILABLE.name -> {
                    DataError.FulfilmentTimeUnavailable
                }
                IssueCodesCheckout.LOCATION_UNDELIVERABLE.name -> {
                    DataError.LocationUndeliverable
                }
                IssueCodesCheckout.AGE_VERIFICATION_FAILED.name -> {
                    AgeError.AgeVerificationFailed
                }
                IssueCodesCheckout.DATE_OF_BIRTH_REQUIRED.name -> {
                    AgeError.DateOfBirthRequired
                }
                IssueCodesCheckout.FIRST_NAME_REQUIRED.name -> {
                    RequiredError.FirstNameRequired
                }
                IssueCodesCheckout.PHONE_NUMBER_REQUIRED.name -> {
                    RequiredError.PhoneNumberRequired
                }
                IssueCodesCheckout.ADDRESS_LINES_REQUIRED.name -> {
                    RequiredError.AddressLinesRequired
                }
                IssueCodesCheckout.LOCALITY_REQUIRED.name -> {
                    RequiredError.LocalityRequired
                }
                IssueCodesCheckout.ADMINISTRATIVE_AREA_REQUIRED.name -> {
                    RequiredError.AreaRequired
                }
                // The only issue code that maps to OtherError.
                IssueCodesCheckout.GEOLOCATION_REQUIRED.name -> {
                    OtherError.GeoLocationRequired
                }
                IssueCodesOrder.InvalidBasket.name -> {
                    OrderError.InvalidBasket
                }
                IssueCodesOrder.BasketNotOrderable.name -> {
                    OrderError.BasketNotOrderable
                }
                IssueCodesOrder.PotentialDuplicate.name -> {
                    OrderError.PotentialDuplicate
                }
                IssueCodesOrder.BasketDoesNotExist.name -> {
                    OrderError.BasketDoesNotExist
                }
                IssueCodesOrder.BasketTooBig.name -> {
                    OrderError.BasketTooBig
                }
                IssueCodesOrder.InvalidContactDetails.name -> {
                    OrderError.InvalidContactDetails
                }
                IssueCodesOrder.GuestAccountCannotBeCreated.name -> {
                    OrderError.GuestAccountCannotBeCreated
                }
                IssueCodesOrder.InvalidAuthToken.name -> {
                    OrderError.InvalidAuthToken
                }
                IssueCodesOrder.RestaurantOffline.name -> {
                    OrderError.RestaurantOffline
                }
                IssueCodesOrder.RestaurantTempOffline.name -> {
                    OrderError.RestaurantTempOffline
                }
                else -> {
                    // Reached by any code not listed above. This includes the literal "Unknown"
                    // name from IssueCodesOrder, which has no branch of its own.
                    OrderError.Unknown
                }
            }
        }
    }

    /**
     * Always returns a one-element list, so the result has the same type as the issue mapping
     * above.
     */
    fun mapDomainCheckoutErrorToDisplayCheckoutErrors(domainCheckoutError: DomainCheckoutError): List<DisplayCustomerDetailsError> {
        return listOf(
            when (domainCheckoutError) {
                is DomainCheckoutError.Authorisation -> {
                    DisplayCustomerDetailsError.UserNotLoggedInError
                }
                is DomainCheckoutError.ConnectionIssue, is DomainCheckoutError.ServiceUnavailable -> {
                    DisplayCustomerDetailsError.RetryServerError
                }
                is DomainCheckoutError.TargetResourceAccessForbidden -> {
                    DisplayCustomerDetailsError.UserNotAssociatedWithBasketError
                }
                else -> {
                    DisplayCustomerDetailsError.InvalidRequestError
                }
            }
        )
    }
}
