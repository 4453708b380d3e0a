/*
 * Turns checkout customer-details screen actions and order outcomes into analytics calls. Most
 * methods build one TrackingEvent and send it through EventLogger. The form-lifecycle methods call
 * FormEventTracker instead, passing list copies of two name sets kept on the instance: autofilled
 * names on every such call, and modified names as well from address-book clicks onward. Those sets
 * must be filled through addAutoFilledField and addModifiedField before the lifecycle calls, or
 * the names are missing from the report. Field clear and focus events share two helpers that build
 * "Overview Clear …" and "Overview Select …" actions from the private label constants at the end
 * of the file.
 */
package com.renvalio.checkout.ui.customerdetails.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.analytics.form.FormEventTracker
import com.renvalio.checkout.ui.nativecheckout.tracking.GeocodingQualityData
import com.renvalio.utilities.formatting.Strings
import java.util.Locale
import javax.inject.Inject

/**
 * One instance keeps its field sets across every call it receives. autoFilledFields only ever
 * grows here, while modifiedFields can also shrink through removeModifiedField.
 */
class CustomerDetailsEventLogger @Inject constructor(
    val logger: EventLogger,
    val formTracker: FormEventTracker,
) {
    /**
     * fieldName is the lowercase string stored in the sets and reported to FormEventTracker. It is
     * separate from the capitalised overview labels, so FIRST_NAME is tracked as "firstname" but
     * logged as "Firstname" in overview events.
     */
    enum class CustomerDetailsField(val fieldName: String) {
        FIRST_NAME("firstname"),
        LAST_NAME("lastname"),
        ADDRESS("address"),
        PHONE("phone"),
        NOTE("note"),
        MARKETING_OPT_IN("marketingOptIn")
    }

    /**
     * Because these are HashSets, repeated registrations collapse to one entry. The lists made by
     * toList follow hash order, not the order of registration.
     */
    private val autoFilledFields = hashSetOf<String>()
    private val modifiedFields = hashSetOf<String>()

    /**
     * Builds a "Simple" event with only an eventAction key and no screen. For example, clearPhone
     * produces "Overview Clear Phone".
     */
    private fun logOverviewClear(field: String) {
        val event = TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction",
                String.format("Overview Clear %s",
                    field))
            .build()
        logger.logEvent(event)
    }

    /**
     * Locale.ROOT keeps the output independent of the device locale; basket id "abc" becomes
     * "mBasketId=abc". All four createOrder error events use this as their eventExtra.
     */
    private fun formatBasketId(basketId: String): String {
        return String.format(Locale.ROOT, "mBasketId=%s", basketId)
    }

    /**
     * Works like logOverviewClear but with the "Select" verb, so firstNameFieldFocused logs
     * "Overview Select Firstname".
     */
    private fun logOverviewSelect(field: String) {
        val event = TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction",
                String.format("Overview Select %s",
                    field))
            .build()
        logger.logEvent(event)
    }

    /**
     * Adding a field already present has no effect.
     */
    fun addAutoFilledField(customerDetailsField: CustomerDetailsField) {
        autoFilledFields.add(customerDetailsField.fieldName)
    }

    fun addModifiedField(customerDetailsField: CustomerDetailsField) {
        modifiedFields.add(customerDetailsField.fieldName)
    }

    /**
     * Uses the "screen" key with the user-details path, whereas the SimpleV2 payment events use
     * "screenName" with the overview path.
     */
    fun authorizationCancelled() {
        logger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("screen", USER_DETAILS_SCREEN_NAME)
            .addData("eventAction", AUTHORIZATION_CANCELLED_ACTION)
            .addData("eventExtra",
                AUTHORIZATION_CANCELLED_EXTRA)
            .build())
    }

    /**
     * The basket amount is passed as a Double, while the restaurant id is converted to a string
     * under trId.
     */
    fun basketComplete(restaurantId: Long, basketTotal: Double) {
        logger.logEvent(TrackingEvent.builder()
            .setType("CompleteBasket")
            .addData("checkoutType", NATIVE_CHECKOUT_TYPE)
            .addData("basketAmount", basketTotal)
            .addData("trId", restaurantId.toString())
            .build())
    }

    /**
     * Sends the "Checkout" step event and then starts form tracking, so any autofilled fields must
     * be registered before this call. The payment methods become one pipe-joined string: both
     * flags give "PayPal|GPay", GPay alone gives "GPay", and neither gives an empty string.
     */
    fun beginCheckout(restaurantId: Long, basketTotal: Double, basketId: String, hasPayPal: Boolean, hasGPay: Boolean) {
        val paymentMethods = StringBuilder()
        if (hasPayPal) {
            paymentMethods.append("PayPal")
        }
        if (hasGPay) {
            // The pipe is added only when PayPal has already been appended, so the string never
            // starts with a separator.
            val prefix = if (paymentMethods.toString().isNotBlank()) PIPE else ""
            paymentMethods.append(prefix + "GPay")
        }

        logger.logEvent(TrackingEvent.builder()
            .setType("Checkout")
            .addData("screenName", CUSTOMER_DETAILS_SCREEN_NAME)
            .addData("restaurant_id", restaurantId)
            .addData("basket_total", basketTotal)
            .addData("basket_id", basketId)
            .addData("checkout_step", STEP)
            .addData("payment_methods", paymentMethods.toString())
            .build())

        // The form start receives only the autofilled names; modified fields are not part of this
        // call.
        formTracker.trackFormStart(CUSTOMER_DETAILS_SCREEN_NAME, EVENT_CATEGORY, autoFilledFields.toList())
    }

    /**
     * All six payment-option methods share screen, category and action and differ only in
     * eventLabel. Prepending "" just produces the constant's own text.
     */
    fun cashOrCardPaymentOptionPressed() {
        logger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screenName", CUSTOMER_DETAILS_SCREEN_NAME)
            .addData("eventCategory",CATEGORY)
            .addData("eventAction",FORM_PAYMENT_METHOD_ACTION)
            .addData("eventLabel", "" + START_CASH_OR_CARD_LABEL)
            .build())
    }

    fun cashOrCardPaymentSelectedByDefault() {
        logger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screenName", CUSTOMER_DETAILS_SCREEN_NAME)
            .addData("eventCategory",CATEGORY)
            .addData("eventAction",FORM_PAYMENT_METHOD_ACTION)
            .addData("eventLabel", "" + START_DEFAULT_CASH_OR_CARD_LABEL)
            .build())
    }

    /**
     * Null and empty notes both log "Without note". A whitespace-only note is not empty, so it
     * logs "With note".
     */
    fun checkoutNote(notes: String?)  {
        val event = TrackingEvent.builder().setType("Simple")
            .addData("eventAction",
                NOTES_ACTION_STRING)
            .addData("eventExtra",
                if (notes == null || notes.isEmpty()) EMPTY_NOTE_STRING else HAS_NOTE_STRING
            )
            .build()

        logger.logEvent(event)
    }

    fun clearFirstName() {
        logOverviewClear(FIRST_NAME_LABEL)
    }

    fun clearLastName() {
        logOverviewClear(LAST_NAME_LABEL)
    }

    fun clearNote() {
        logOverviewClear(NOTES_LABEL)
    }

    fun clearPhone() {
        logOverviewClear(PHONE_LABEL)
    }

    /**
     * This is reported under the same form_payment_method action as the option presses, using the
     * continue_with_cash_or_card label.
     */
    fun continueButtonPressed() {
        logger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screenName", CUSTOMER_DETAILS_SCREEN_NAME)
            .addData("eventCategory",CATEGORY)
            .addData("eventAction",FORM_PAYMENT_METHOD_ACTION)
            .addData("eventLabel", "" + CONTINUE_WITH_CASH_OR_CARD_LABEL)
            .build())
    }

    /**
     * The create-order failures use the lowercase "error" type. Each one pairs its own action
     * constant with the formatted basket id.
     */
    fun createOrderInvalidBasket(basketId: String) {
        val event = TrackingEvent.builder().setType("error")
            .addData("eventAction",
                CREATE_ORDER_ERROR_INVALID_BASKET_STRING)
            .addData("eventExtra",
                formatBasketId(basketId))
            .build()
        logger.logEvent(event)
    }

    fun createOrderInvalidContactDetails(basketId: String) {
        val event = TrackingEvent.builder().setType("error")
            .addData("eventAction",
                CREATE_ORDER_ERROR_INVALID_CONTACT_DETAILS_STRING
            )
            .addData("eventExtra",
                formatBasketId(basketId))
            .build()
        logger.logEvent(event)
    }

    fun createOrderPotentialDuplicate(basketId: String) {
        val event = TrackingEvent.builder().setType("error")
            .addData("eventAction",
                CREATE_ORDER_ERROR_POTENTIAL_DUPLICATE_STRING
            )
            .addData("eventExtra",
                formatBasketId(basketId))
            .build()
        logger.logEvent(event)
    }

    /**
     * The unhandled case reports the action "create_order_error_unknown".
     */
    fun createOrderUnhandledError(basketId: String) {
        val event = TrackingEvent.builder().setType("error")
            .addData("eventAction",
                CREATE_ORDER_ERROR_UNHANDLED_ERROR_STRING
            )
            .addData("eventExtra", formatBasketId(basketId))
            .build()
        logger.logEvent(event)
    }

    fun deliveryTimePressed() {
        logOverviewSelect(DELIVERY_TIME_LABEL)
    }

    fun firstNameFieldFocused() {
        logOverviewSelect(FIRST_NAME_LABEL)
    }

    /**
     * The geocoding events use the "/checkout" screen and the "system" category instead of the
     * overview constants. Failure is marked by the label "error".
     */
    fun geocodingError() {
        logger.logEvent(TrackingEvent.builder().setType("SimpleV2")
            .addData("screen", "/checkout")
            .addData("eventCategory", "system")
            .addData("eventAction", "geocoding_quality")
            .addData("eventLabel", "error")
            .build())
    }

    /**
     * The label is the toString of accuracy and matchScore joined by "|". For example, values
     * printing as 3 and 0.9 give "3|0.9".
     */
    fun geocodingSuccess(geocodingQualityData: GeocodingQualityData) {
        logger.logEvent(TrackingEvent.builder().setType("SimpleV2")
            .addData("screen", "/checkout")
            .addData("eventCategory", "system")
            .addData("eventAction", "geocoding_quality")
            //eventLabel should be kept in format 'accuracy|matchScore'
            .addData("eventLabel", Strings.join("|",
                listOf(geocodingQualityData.accuracy.toString(), geocodingQualityData.matchScore.toString())))
            .build())
    }

    fun googlePayPaymentOptionPressed() {
        logger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screenName", CUSTOMER_DETAILS_SCREEN_NAME)
            .addData("eventCategory",CATEGORY)
            .addData("eventAction",FORM_PAYMENT_METHOD_ACTION)
            .addData("eventLabel", "" + START_GOOGLE_PAY_LABEL)
            .build())
    }

    fun googlePayPaymentSelectedByDefault() {
        logger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screenName", CUSTOMER_DETAILS_SCREEN_NAME)
            .addData("eventCategory",CATEGORY)
            .addData("eventAction",FORM_PAYMENT_METHOD_ACTION)
            .addData("eventLabel", "" + START_DEFAULT_GOOGLE_PAY_LABEL)
            .build())
    }

    fun lastNameFieldFocused() {
        logOverviewSelect(LAST_NAME_LABEL)
    }

    /**
     * Sends only an action, with no screen or category.
     */
    fun newContinueCheckoutEvent() {
        val event = TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction", CONTINUE_CHECKOUT_STRING)
            .build()
        logger.logEvent(event)
    }

    fun notesFieldFocused() {
        logOverviewSelect(NOTES_LABEL)
    }

    fun payPalPaymentOptionPressed() {
        logger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screenName", CUSTOMER_DETAILS_SCREEN_NAME)
            .addData("eventCategory",CATEGORY)
            .addData("eventAction",FORM_PAYMENT_METHOD_ACTION)
            .addData("eventLabel", "" + START_PAYPAL_LABEL)
            .build())
    }

    fun payPalPaymentSelectedByDefault() {
        logger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screenName", CUSTOMER_DETAILS_SCREEN_NAME)
            .addData("eventCategory",CATEGORY)
            .addData("eventAction",FORM_PAYMENT_METHOD_ACTION)
            .addData("eventLabel", "" + START_DEFAULT_PAYPAL_LABEL)
            .build())
    }

    fun phoneFieldFocused() {
        logOverviewSelect(PHONE_LABEL)
    }

    /**
     * Removing a field that was never added has no effect.
     */
    fun removeModifiedField(customerDetailsField: CustomerDetailsField) {
        modifiedFields.remove(customerDetailsField.fieldName)
    }

    /**
     * Logs the action "Overview Retry" with no other data.
     */
    fun retryButtonPressed() {
        logger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction", RETRY_ACTION)
            .build())
    }

    fun selectAddress() {
        logOverviewSelect(ADDRESS_LABEL)
    }

    /**
     * The error description is passed through as given, together with snapshots of both field sets
     * at the moment of the call.
     */
    fun trackCheckoutApiOrNetworkError(errorDescription: String) {
        formTracker.trackFormBackendError(CUSTOMER_DETAILS_SCREEN_NAME, EVENT_CATEGORY, errorDescription, autoFilledFields.toList(), modifiedFields.toList())
    }

    /**
     * The caller's error names are forwarded as they are, without being mapped through
     * CustomerDetailsField.
     */
    fun trackCheckoutFormInlineError(errorFields: Set<String>) {
        formTracker.trackFormInlineError(CUSTOMER_DETAILS_SCREEN_NAME, EVENT_CATEGORY, errorFields.toList(), autoFilledFields.toList(), modifiedFields.toList())
    }

    /**
     * Like submit and success, this passes both current set snapshots to FormEventTracker.
     */
    fun trackClickAddress() {
        formTracker.trackFormClickAddressBook(CUSTOMER_DETAILS_SCREEN_NAME, EVENT_CATEGORY, autoFilledFields.toList(), modifiedFields.toList())
    }

    fun trackSubmit() {
        formTracker.trackFormSubmit(CUSTOMER_DETAILS_SCREEN_NAME, EVENT_CATEGORY, autoFilledFields.toList(), modifiedFields.toList())
    }

    fun trackSuccess() {
        formTracker.trackFormSuccess(CUSTOMER_DETAILS_SCREEN_NAME, EVENT_CATEGORY, autoFilledFields.toList(), modifiedFields.toList())
    }

    /**
     * The screen-view event uses the user-details path, not the overview path that the Checkout
     * and SimpleV2 events carry.
     */
    fun viewCustomerDetails() {
        logger.logEvent(TrackingEvent.builder()
            .setType("Screen")
            .addData("screen", USER_DETAILS_SCREEN_NAME)
            .build())
    }
}

/**
 * This overview path is both the screenName of the SimpleV2 and Checkout events and the form name
 * given to FormEventTracker.
 */
private const val CUSTOMER_DETAILS_SCREEN_NAME = "/checkout/overview"

private const val USER_DETAILS_SCREEN_NAME = "/checkout/user_details"

private const val NATIVE_CHECKOUT_TYPE = "Native"

private const val ADDRESS_LABEL = "Address"
private const val DELIVERY_TIME_LABEL = "Delivery Time"

private const val FIRST_NAME_LABEL = "Firstname"

private const val LAST_NAME_LABEL = "Lastname"
private const val NOTES_LABEL = "Note"

private const val PHONE_LABEL = "Phone"
private const val CONTINUE_CHECKOUT_STRING = "Continue Checkout"
private const val RETRY_ACTION = "Overview Retry"
private const val NOTES_ACTION_STRING = "Checkout Note"

private const val EMPTY_NOTE_STRING = "Without note"
private const val HAS_NOTE_STRING = "With note"
private const val CONTINUE_WITH_CASH_OR_CARD_LABEL = "continue_with_cash_or_card"

private const val CREATE_ORDER_ERROR_INVALID_BASKET_STRING = "create_order_error_invalid_basket"

private const val CREATE_ORDER_ERROR_INVALID_CONTACT_DETAILS_STRING = "create_order_error_invalid_contact_details"

private const val CREATE_ORDER_ERROR_POTENTIAL_DUPLICATE_STRING = "create_order_error_potential_duplicate"

private const val AUTHORIZATION_CANCELLED_ACTION = "login or sign up cancelled"

private const val AUTHORIZATION_CANCELLED_EXTRA = "login or sign up declined during checkout"

/**
 * This separator is used only by beginCheckout. The geocoding label uses its own "|" literal.
 */
private const val PIPE = "|"

/**
 * Sent as the string "1" under checkout_step, not as a number.
 */
private const val STEP = "1"

/**
 * CATEGORY goes into SimpleV2 eventCategory, whereas EVENT_CATEGORY is the category argument given
 * to FormEventTracker.
 */
private const val CATEGORY = "engagement"

private const val FORM_PAYMENT_METHOD_ACTION = "form_payment_method"

private const val START_CASH_OR_CARD_LABEL = "start_cash_or_card"

private const val START_DEFAULT_CASH_OR_CARD_LABEL = "start_default_cash_or_card"

private const val START_PAYPAL_LABEL = "start_paypal"

private const val START_DEFAULT_PAYPAL_LABEL = "start_default_paypal"

private const val START_GOOGLE_PAY_LABEL = "start_google_pay"

private const val START_DEFAULT_GOOGLE_PAY_LABEL = "start_default_google_pay"

/**
 * Every FormEventTracker call in the class passes "checkout" as its category.
 */
private const val EVENT_CATEGORY = "checkout"

private const val CREATE_ORDER_ERROR_UNHANDLED_ERROR_STRING = "create_order_error_unknown"
