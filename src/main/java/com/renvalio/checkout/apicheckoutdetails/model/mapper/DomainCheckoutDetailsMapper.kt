/*
 * Maps checkout service responses into domain objects for the checkout flow, with three methods
 * that share no state and can be called in any order. One checks whether a payment type string
 * appears in a payment options response. One merges two update responses and an optional order
 * creation result into one DomainCheckoutUpdate. One flattens a checkout response, fulfilment
 * times and typed payment options into DomainCheckoutDetails, with empty strings or an empty list
 * for missing fields. The Google Pay and PayPal flags also depend on the injected services checker
 * and feature flag.
 */
package com.renvalio.checkout.apicheckoutdetails.model.mapper

import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.checkout.api.model.ResponseCreateOrderDomain
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions
import com.renvalio.checkout.apicheckoutdetails.model.domain.DomainCheckoutDetails
import com.renvalio.checkout.apicheckoutdetails.model.domain.DomainCheckoutUpdate
import com.renvalio.checkout.apicheckoutdetails.model.response.CheckoutResponse
import com.renvalio.checkout.apicheckoutdetails.model.response.CheckoutUpdateResponse
import com.renvalio.checkout.apicheckoutdetails.model.response.FulfilmentTimesResponse
import com.renvalio.checkout.apicheckoutdetails.model.response.Issue
import com.renvalio.checkout.apicheckoutdetails.model.response.TimeFulfilment
import com.renvalio.experiment.fullstack.PayPalFeature
import com.renvalio.utilities.api.hms.MobileServicesChecker
import javax.inject.Inject

class DomainCheckoutDetailsMapper @Inject constructor(
    private val payPalFeature: PayPalFeature,
    private val mobileServicesChecker: MobileServicesChecker
) {
    /**
     * Returns true only when the options list is non-null and some entry's paymentType equals the
     * given string exactly; a null list or an empty list gives false. For example, types CARD and
     * PAYPAL checked for PAYPAL gives true.
     */
    fun hasPaymentOption(
        responsePaymentOptions: ResponsePaymentOptions,
        paymentOptionToCheckFor: String
    ): Boolean {
        responsePaymentOptions.paymentOptions?.let { paymentOptions ->
            if (paymentOptions.isEmpty()) {
                return false
            }

            return paymentOptions.any { it.paymentType == paymentOptionToCheckFor }
        } ?: return false
    }

    /**
     * Branch order matters: the first branch needs an order response and both updates fulfillable,
     * and the second catches any other order response.
     */
    fun mapDomainCheckoutUpdate(
        checkoutUpdateResponse: CheckoutUpdateResponse,
        checkoutUpdateNotesResponse: CheckoutUpdateResponse,
        responseCreateOrderDomain: ResponseCreateOrderDomain?
    ): DomainCheckoutUpdate {
        return when {
            responseCreateOrderDomain != null
                && checkoutUpdateResponse.isFulfillable
                && checkoutUpdateNotesResponse.isFulfillable -> {
                // A present order response with a null or empty orderId is treated as a failure,
                // reported through its successState id.
                when (responseCreateOrderDomain.orderId.isNullOrEmpty()) {
                    true -> DomainCheckoutUpdate(EMPTY_STRING, listOf(Issue(responseCreateOrderDomain.successState.id)))
                    else -> DomainCheckoutUpdate(responseCreateOrderDomain.orderId)
                }
            }
            // Reached when an order response exists but either update is not fulfillable; the
            // updates' own issues are dropped and only the successState issue is kept.
            responseCreateOrderDomain != null -> {
                DomainCheckoutUpdate(
                    EMPTY_STRING,
                    listOf(Issue(responseCreateOrderDomain.successState.id))
                )
            }
            else -> {
                // Reached only without an order response, whatever the fulfillable flags are, so
                // the order id is empty and the issues list may also be empty. Issues of the main
                // update come before those of the notes update.
                DomainCheckoutUpdate(
                    EMPTY_STRING,
                    checkoutUpdateResponse.issues + checkoutUpdateNotesResponse.issues
                )
            }
        }
    }

    /**
     * Customer and address text fields default to empty strings and address lines to an empty
     * list, while the geolocation stays nullable.
     */
    fun mapDomainCustomerDetails(
        checkoutResponse: CheckoutResponse,
        fulfilmentTimesResponse: FulfilmentTimesResponse,
        responsePaymentOptions: List<PaymentOption>?
    ): DomainCheckoutDetails {

        val deliveryTimeText = checkoutResponse.fulfilment.time.scheduled?.from ?: EMPTY_STRING
        val customerFirstName = checkoutResponse.customer.firstName ?: EMPTY_STRING
        val customerLastName = checkoutResponse.customer.lastName ?: EMPTY_STRING
        val customerPhoneNumber = checkoutResponse.customer.phoneNumber ?: EMPTY_STRING
        val checkoutAddressLines = checkoutResponse.fulfilment.location?.address?.lines ?: emptyList()
        val checkoutLocationLocality = checkoutResponse.fulfilment.location?.address?.locality ?: EMPTY_STRING
        val checkoutLocationAdminArea = checkoutResponse.fulfilment.location?.address?.administrativeArea ?: EMPTY_STRING
        val checkoutLocationPostCode = checkoutResponse.fulfilment.location?.address?.postalCode ?: EMPTY_STRING
        val checkoutLocationGeoLocation = checkoutResponse.fulfilment.location?.geolocation
        // The scheduled from value fills both arguments, so an unscheduled fulfilment gives two
        // empty strings.
        val deliveryTimeTextValue = TimeFulfilment(deliveryTimeText, deliveryTimeText)
        val fulfilmentTimes = fulfilmentTimesResponse.times
        val fulfilmentIssues = checkoutResponse.issues
        val asapAvailable = fulfilmentTimesResponse.asapAvailable
        // find takes the first PayPal option and casts it to the nullable type; a null list or no
        // PayPal entry gives null, so the token below becomes empty.
        val payPalAvailable = responsePaymentOptions?.find { it is PaymentOption.PayPal } as PaymentOption.PayPal?
        val payPalToken = payPalAvailable?.token ?: ""
        // A null options list makes the safe call yield null, and null == true is false, so Google
        // Pay stays off.
        val googlePayAvailable = mobileServicesChecker.isGooglePlayServicesAvailable() &&
                responsePaymentOptions?.any { it is PaymentOption.GooglePay } == true
        // The token above is read whether or not the PayPal feature is enabled; this flag alone
        // combines the feature switch with the option's presence.
        val payPalPaymentAvailable = payPalFeature.isFeatureEnabled() &&
                responsePaymentOptions?.any { it is PaymentOption.PayPal } == true

        return DomainCheckoutDetails(
            customerFirstName,
            customerLastName,
            customerPhoneNumber,
            checkoutAddressLines,
            checkoutLocationLocality,
            checkoutLocationAdminArea,
            checkoutLocationPostCode,
            checkoutLocationGeoLocation,
            deliveryTimeTextValue,
            fulfilmentTimes,
            fulfilmentIssues,
            asapAvailable,
            payPalToken,
            googlePayAvailable,
            payPalPaymentAvailable
        )
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
