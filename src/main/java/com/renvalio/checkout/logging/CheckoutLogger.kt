/*
 * Builds checkout log entries and sends each one to the injected Kirk logger, tagging every entry
 * with whether the new-customer-details feature is on. Each public method hands its arguments to a
 * builder such as contactDetailsErrorLog, which returns a CaptainsLog, then passes that entry to
 * logWithFeatureFlag. logWithFeatureFlag adds the flag and calls kirk.log, so every path goes
 * through this one step. The class keeps no state beyond its two injected dependencies.
 */
package com.renvalio.checkout.logging

import com.renvalio.checkout.api.model.PaymentOptionsRequest
import com.renvalio.checkout.api.model.UpdateContactDetailsError
import com.renvalio.checkout.api.service.model.request.ContactDetails
import com.renvalio.checkout.api.service.model.response.uk.ResponseCreateOrderNetErrorKong
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateRequest
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog
import com.renvalio.location.api.geo.repository.error.GeocodingError
import javax.inject.Inject

class CheckoutLogger @Inject constructor(
    private val kirk: Kirk,
    private val checkoutNewCustomerDetailsFeature: CheckoutNewCustomerDetailsFeature,
) {

    /**
     * The flag is read on every call rather than cached, so a change to the feature's state shows
     * up in the very next entry. addCheckoutFeatureFlag gets the entry and that boolean and
     * returns the line that kirk receives.
     */
    private fun logWithFeatureFlag(captainsLog: CaptainsLog) {
        val logLine = addCheckoutFeatureFlag(captainsLog, checkoutNewCustomerDetailsFeature.isFeatureEnabled())
        kirk.log(logLine)
    }

    /**
     * A plain message is built with logCheckoutError. logCustomerDetailsError and
     * logAddressBookError also come through here, so their entries look like any generic checkout
     * message.
     */
    fun log(message: String) {
        logWithFeatureFlag(logCheckoutError(message))
    }

    /**
     * With a Throwable the entry is built by logCheckoutApiError instead of logCheckoutError, even
     * though the name is the same overload.
     */
    fun log(message: String, error: Throwable) {
        logWithFeatureFlag(logCheckoutApiError(message, error))
    }

    fun logContactDetailsError(error: UpdateContactDetailsError, contactDetails: ContactDetails) {
        logWithFeatureFlag(contactDetailsErrorLog(error, contactDetails))
    }

    fun logContactDetailsSuccess(contactDetails: ContactDetails) {
        logWithFeatureFlag(contactDetailsSuccessLog(contactDetails))
    }

    fun logPaymentDataFetched(paymentTypeName: String) {
        logWithFeatureFlag(paymentDataFetchedLog(paymentTypeName))
    }

    /**
     * statusMessage may be null and is passed to the builder as it is. statusCode is a String, not
     * a number.
     */
    fun logPaymentDataError(
        paymentTypeName: String,
        statusMessage: String?,
        statusCode: String,
    ) {
        logWithFeatureFlag(paymentDataErrorLog(paymentTypeName, statusMessage, statusCode))
    }

    fun logVoucherApplied(paymentType: String) {
        logWithFeatureFlag(voucherAppliedLog(paymentType))
    }

    fun logVoucherDenied(paymentType: String, reason: String) {
        logWithFeatureFlag(voucherDeniedLog(paymentType, reason))
    }

    /**
     * The network error response body is sent along with the Throwable so the builder can record
     * both.
     */
    fun logCheckoutOrderError(
        message: String,
        error: Throwable,
        responseCreateOrderNetErrorKong: ResponseCreateOrderNetErrorKong,
    ) {
        logWithFeatureFlag(checkoutCreateOrderErrorLog(message, error, responseCreateOrderNetErrorKong))
    }

    fun logPaymentEvent(paymentType: String, event: String) {
        logWithFeatureFlag(paymentEventLog(paymentType, event))
    }

    fun logEventWithError(paymentType: String, event: String, error: String) {
        logWithFeatureFlag(eventWithErrorLog(paymentType, event, error))
    }

    /**
     * This is only a named alias for log(message). It adds no field that would tell it apart from
     * other messages.
     */
    fun logCustomerDetailsError(displayCheckoutError: String) = log(displayCheckoutError)

    fun logAddressBookError(addressBookError: String) = log(addressBookError)

    fun logGeocodingError(geocodingError: GeocodingError) {
        logWithFeatureFlag(geocodingErrorLog(geocodingError))
    }

    /**
     * The builder takes the throwable first and the request second, the reverse of this method's
     * order.
     */
    fun logGetCustomerDetailsApiError(paymentOptionsRequest: PaymentOptionsRequest, throwable: Throwable) {
        logWithFeatureFlag(getCustomerDetailsApiErrorLog(throwable, paymentOptionsRequest))
    }

    /**
     * Here too the order changes: the builder gets throwable, then basketId, then request.
     */
    fun logGetOrderDetailsApiError(checkoutUpdateRequest: CheckoutUpdateRequest, basketId: String, throwable: Throwable) {
        logWithFeatureFlag(getOrderDetailsApiErrorLog(throwable, basketId, checkoutUpdateRequest))
    }

    fun logPaymentMethodAvailable(
        paymentTypeName: String,
        isAvailable: Boolean,
    ) {
        logWithFeatureFlag(paymentMethodAvailableLog(paymentTypeName, isAvailable))
    }

    fun logCanvasCanceled(paymentTypeName: String) {
        logWithFeatureFlag(canvasCanceledLog(paymentTypeName))
    }

    fun logAddressFieldError(addressFieldErrorSet: Set<String>, address: String) {
        logWithFeatureFlag(addressFieldErrorLog(addressFieldErrorSet, address))
    }
}
