/*
 * A flat domain model that gathers one checkout's customer, address, optional geolocation,
 * fulfilment times and issues, and payment options.
 */
package com.renvalio.checkout.apicheckoutdetails.model.domain

import com.renvalio.checkout.apicheckoutdetails.model.response.CheckoutGeolocation
import com.renvalio.checkout.apicheckoutdetails.model.response.Issue
import com.renvalio.checkout.apicheckoutdetails.model.response.TimeFulfilment

/**
 * Only location and braintreeClientToken may be null; every other field, including each list, must
 * be supplied, so a missing list is passed as an empty one.
 */
data class DomainCheckoutDetails(
    // customer details
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,

    // address
    val addressLines: List<String>,
    val city: String,
    val area: String,
    val postalCode: String,

    // geolocation
    val location: CheckoutGeolocation?,

    // fulfilment
    val fulfilmentTimeDefault: TimeFulfilment,
    val fulfilmentTimes: List<TimeFulfilment>,
    val issues: List<Issue>,
    val isFulfilmentAsapAvailable: Boolean,

    // payment
    val braintreeClientToken: String?,
    val hasGooglePay: Boolean,
    val hasPayPal: Boolean,
)
