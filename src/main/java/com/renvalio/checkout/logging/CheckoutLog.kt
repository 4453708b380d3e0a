/*
 * Builds structured checkout log entries: each builder creates a CaptainsLog, fills its fields map
 * under string keys and returns it to the caller. Every builder sets Module to Checkout; payment
 * entries add Section for the payment type and a pay_event key for the event, and error entries
 * add the message and, when a Throwable is given, its full stack trace. addCheckoutFeatureFlag
 * instead mutates and returns an existing entry, so it can be applied to the result of any
 * builder.
 */
package com.renvalio.checkout.logging

import android.util.Log
import com.renvalio.checkout.api.model.PaymentOptionsRequest
import com.renvalio.checkout.api.model.UpdateContactDetailsError
import com.renvalio.checkout.api.service.model.request.ContactDetails
import com.renvalio.checkout.api.service.model.response.uk.ResponseCreateOrderNetErrorKong
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateRequest
import com.renvalio.kirk.logs.CaptainsLog
import com.renvalio.location.api.geo.repository.error.GeocodingError

/**
 * Key shared by the payment event entries; the voucher builders write the same literal key
 * directly.
 */
const val PAY_EVENT = "pay_event"
const val MODULE_CHECKOUT = "Checkout"
const val GOOGLE_PAY = "GooglePay"
const val PAYPAL = "PayPal"
const val NO_ERROR = "No error"
const val ORDER_PLACED = "OrderPlaced"
const val ORDER_CONFIRMED = "OrderConfirmed"
const val ORDER_CONFIRMED_ERROR = "OrderConfirmedError"

fun logCheckoutError(message: String) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Message"] = message
}

/**
 * Message joins the caller's text and the throwable's message with a space; a null throwable
 * message appears as the text null.
 */
fun logCheckoutApiError(message: String, error: Throwable) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Message"] = "$message ${error.message}"
    fields["StackTrace"] = Log.getStackTraceString(error)
}

/**
 * The flag is stored as the string true or false.
 */
fun paymentMethodAvailableLog(paymentTypeName: String, isAvailable: Boolean) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Section"] = paymentTypeName
    fields["pay_isAvailable"] = isAvailable.toString()
}

fun paymentDataFetchedLog(paymentTypeName: String) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Section"] = paymentTypeName
    fields[PAY_EVENT] = "PaymentDataFetched"
    fields["pay_DataFetched"] = "Ok"
}

/**
 * Cancellation reuses the PaymentDataFetched event but sets pay_error to Canceled and writes no
 * pay_DataFetched key, which is how it differs from success and error entries.
 */
fun canvasCanceledLog(paymentTypeName: String) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Section"] = paymentTypeName
    fields[PAY_EVENT] = "PaymentDataFetched"
    fields["pay_error"] = "Canceled"
}

/**
 * statusMessage.toString() turns a null message into the text null, while statusCode is stored as
 * given.
 */
fun paymentDataErrorLog(paymentTypeName: String, statusMessage: String?, statusCode: String) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Section"] = paymentTypeName
    fields[PAY_EVENT] = "PaymentDataFetched"
    fields["pay_DataFetched"] = "Error"
    fields["pay_error"] = statusMessage.toString()
    fields["pay_errorCode"] = statusCode
}

/**
 * Address is stored as the six-item list from addressLines, not a joined string, and location goes
 * through toString.
 */
fun contactDetailsErrorLog(error: UpdateContactDetailsError, contactDetails: ContactDetails) =
    CaptainsLog().apply {
        fields["Module"] = MODULE_CHECKOUT
        fields["Message"] = "Contact details error: $error"
        fields["Address"] = addressLines(contactDetails)
        fields["Location"] = contactDetails.location.toString()
    }

fun contactDetailsSuccessLog(contactDetails: ContactDetails) =
    CaptainsLog().apply {
        fields["Module"] = MODULE_CHECKOUT
        fields["Message"] = "Contact details success"
        fields["Address"] = addressLines(contactDetails)
        fields["Location"] = contactDetails.location.toString()
    }

fun geocodingErrorLog(geocodingError: GeocodingError) =
    CaptainsLog().apply {
        fields["Module"] = MODULE_CHECKOUT
        fields["Message"] = "Geocoding error: $geocodingError"
    }

fun voucherAppliedLog(paymentType: String) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Section"] = paymentType
    fields["pay_event"] = "VoucherApplied"
}

fun voucherDeniedLog(paymentType: String, reason: String) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Section"] = paymentType
    fields["pay_event"] = "VoucherDenied"
    fields["errors"] = reason
}

/**
 * Url is always CreateOrderKong; requestId and version go through toString, so a null shows as the
 * text null, while timestamp, status code and error code are stored as they come.
 */
fun checkoutCreateOrderErrorLog(
    message: String,
    error: Throwable,
    responseCreateOrderNetErrorKong: ResponseCreateOrderNetErrorKong
) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Url"] = "CreateOrderKong"
    fields["Message"] = "$message ${error.message}"
    fields["RequestId"] = responseCreateOrderNetErrorKong.requestId.toString()
    fields["TimeStamp"] = responseCreateOrderNetErrorKong.timestamp
    fields["StatusCode"] = responseCreateOrderNetErrorKong.statusCode
    fields["ResponseCode"] = responseCreateOrderNetErrorKong.errorCode
    fields["ComponentVersion"] = responseCreateOrderNetErrorKong.version.toString()
}

fun paymentEventLog(paymentType: String, event: String) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Section"] = paymentType
    fields[PAY_EVENT] = event
}

fun eventWithErrorLog(paymentType: String, event: String, error: String) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Section"] = paymentType
    fields[PAY_EVENT] = event
    fields["pay_error"] = error
}

/**
 * Sorting the field names keeps the message independent of set order, e.g. {postcode, city} gives
 * Missing or invalid: city, postcode.
 */
fun addressFieldErrorLog(addressFieldsErrorSet: Set<String>, address: String) =
    CaptainsLog().apply {
        fields["Module"] = MODULE_CHECKOUT
        fields["Message"] =
            "Invalid saved address error. Missing or invalid: ${addressFieldsErrorSet.toList()
                .sorted().joinToString(", ")}"
        fields["Address"] = address
    }

/**
 * Writes NewCheckout or OldCheckout onto the given entry in place and returns that same instance.
 */
fun addCheckoutFeatureFlag(captainsLog: CaptainsLog, isNewCheckout: Boolean): CaptainsLog {
    captainsLog.fields["CheckoutVersion"] = if (isNewCheckout) "NewCheckout" else "OldCheckout"

    return captainsLog
}

/**
 * Keeps a fixed order of line1 to line4, zipCode and city, leaving null lines in place so each
 * position keeps its meaning.
 */
private fun addressLines(contactDetails: ContactDetails): List<String?> {
    return listOf(
        contactDetails.line1,
        contactDetails.line2,
        contactDetails.line3,
        contactDetails.line4,
        contactDetails.zipCode,
        contactDetails.city
    )
}

fun getOrderDetailsApiErrorLog(
    error: Throwable,
    basketId: String,
    checkoutUpdateRequest: CheckoutUpdateRequest
) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Message"] = error.message.toString()
    fields["StackTrace"] = Log.getStackTraceString(error)
    fields["BasketId"] = basketId
    // With no scheduled window the safe call yields null, which toString stores as the text null;
    // latitude and longitude are guarded the same way through location and geolocation.
    fields["FulfilmentTime"] = checkoutUpdateRequest.fulfilment.time.scheduled?.from.toString()
    // asap is stored as its own value, without conversion to a string.
    fields["FulfilmentAsap"] = checkoutUpdateRequest.fulfilment.time.asap
    fields["LocationLatitude"] = checkoutUpdateRequest.fulfilment.location?.geolocation?.latitude.toString()
    fields["LocationLongitude"] = checkoutUpdateRequest.fulfilment.location?.geolocation?.longitude.toString()
}

/**
 * Copies the request's identifiers next to the error text and stack trace, each stored as given.
 */
fun getCustomerDetailsApiErrorLog(
    error: Throwable,
    paymentOptionsRequest: PaymentOptionsRequest
) = CaptainsLog().apply {
    fields["Module"] = MODULE_CHECKOUT
    fields["Message"] = error.message.toString()
    fields["StackTrace"] = Log.getStackTraceString(error)
    fields["BasketId"] = paymentOptionsRequest.basketId
    fields["RestaurantId"] = paymentOptionsRequest.restaurantId
    fields["CustomerId"] = paymentOptionsRequest.customerId
    fields["ServiceType"] =  paymentOptionsRequest.serviceType
}
