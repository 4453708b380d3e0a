/*
 * Turns checkout-screen user actions and order-creation outcomes into analytics calls. There are
 * two outputs. Most methods build one or two TrackingEvents, each with a type plus key/value data,
 * and pass them to EventLogger. The form-lifecycle methods instead forward to FormEventTracker,
 * always using the screen "/checkout/overview" and the form name "checkout". Apart from the two
 * injected collaborators the class keeps no state, so each method stands alone. The only
 * form-start call is made from beginCheckout.
 */
package com.renvalio.checkout.ui.nativecheckout.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.analytics.form.FormEventTracker
import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.utilities.formatting.Strings
import java.util.Locale
import javax.inject.Inject

/**
 * Both collaborators come in through constructor injection and are public vals. Every method
 * writes to one of them and nothing is cached between calls.
 */
class NativeCheckoutEventLogger @Inject constructor(
    val logger: EventLogger,
    val formTracker: FormEventTracker
) {

    /**
     * Builds the action text "Overview Select <field>", so "Name" becomes "Overview Select Name".
     * It is sent as a Simple event whose only data is eventAction. The focus and press methods
     * below share it so their action texts keep one prefix.
     */
    private fun trackOverviewSelect(field: String) {
        val action = String.format("Overview Select %s", field)
        logger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction", action)
            .build())
    }

    /**
     * Mirror of trackOverviewSelect with the prefix "Overview Clear", so clearPhone sends
     * "Overview Clear Phone".
     */
    private fun trackOverviewClear(field: String) {
        val action = String.format("Overview Clear %s", field)
        logger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction", action)
            .build())
    }

    /**
     * Prefixes the id as "mBasketId=<id>", so "abc123" becomes "mBasketId=abc123". Locale.ROOT
     * fixes the formatting locale. Every create-order error and authorizationError use this, so
     * their eventExtra values share one shape.
     */
    private fun formatBasketId(basketId: String): String {
        return String.format(Locale.ROOT, "mBasketId=%s", basketId)
    }

    /**
     * Sends the restaurant id as a String under "trId". beginCheckout instead sends it as a Long
     * under "restaurant_id", so dashboards reading both events see different keys and types.
     */
    fun basketComplete(restaurantId: Long, basketTotal: Double) {
        logger.logEvent(TrackingEvent.builder()
            .setType("CompleteBasket")
            .addData("checkoutType", "Native")
            .addData("basketAmount", basketTotal)
            .addData("trId", restaurantId.toString())
            .build())
    }

    fun beginCheckout(
        paymentOptionTypes: List<PaymentOption>,
        restaurantId: Long,
        basketTotal: Double,
        basketId: String,
        autoFillFields: Set<String>
    ) {
        // checkout_step is the String "1", not a number. payment_methods joins the option ids with
        // "|": ids "cash" and "paypal" give "cash|paypal", and an empty list gives "".
        logger.logEvent(TrackingEvent.builder()
            .setType("Checkout")
            .addData("screenName", "/checkout/overview")
            .addData("restaurant_id", restaurantId)
            .addData("basket_total", basketTotal)
            .addData("basket_id", basketId)
            .addData("checkout_step", "1")
            .addData("payment_methods", paymentOptionTypes.joinToString("|") { it.id })
            .build())

        // Copies the set to a list, so the field order follows the set's iteration order. This is
        // the only trackFormStart call, and it opens the form lifecycle that the later form
        // methods report against.
        formTracker.trackFormStart("/checkout/overview", "checkout", autoFillFields.toList())
    }

    fun checkoutNote(notes: String?) {
        // isNullOrEmpty treats null and "" the same, as "Without note". A whitespace-only note
        // such as " " is not empty and is reported "With note".
        val text = when {
            !notes.isNullOrEmpty() -> "With note"
            else -> "Without note"
        }
        val event = TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction", "Checkout Note")
            .addData("eventExtra", text)
            .build()
        logger.logEvent(event)
    }

    fun clearName() {
        trackOverviewClear("Name")
    }

    fun clearNote() {
        trackOverviewClear("Note")
    }

    fun clearPhone() {
        trackOverviewClear("Phone")
    }

    /**
     * The four create-order error methods differ only in eventAction. Each uses type "error" and
     * puts the formatted basket id in eventExtra, so a new error case should follow the same
     * shape.
     */
    fun createOrderInvalidBasket(basketId: String) {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("error")
                .addData("eventAction", "create_order_error_invalid_basket")
                .addData("eventExtra", formatBasketId(basketId))
                .build()
        )
    }

    fun createOrderPotentialDuplicate(basketId: String) {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("error")
                .addData("eventAction", "create_order_error_potential_duplicate")
                .addData("eventExtra", formatBasketId(basketId))
                .build()
        )
    }

    fun createOrderInvalidContactDetails(basketId: String) {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("error")
                .addData("eventAction", "create_order_error_invalid_contact_details")
                .addData("eventExtra", formatBasketId(basketId))
                .build()
        )
    }

    fun createOrderUnhandledError(basketId: String) {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("error")
                .addData("eventAction", "create_order_error_unknown")
                .addData("eventExtra", formatBasketId(basketId))
                .build()
        )
    }

    fun deliveryTimePressed() {
        trackOverviewSelect("Delivery Time")
    }

    /**
     * Shares eventAction "geocoding_quality" with geocodingSuccess. The label "error" is what
     * tells a failure apart from the success label built from the quality values.
     */
    fun geocodingError() {
        logger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screen", "/checkout")
            .addData("eventCategory", "system")
            .addData("eventAction", "geocoding_quality")
            .addData("eventLabel", "error")
            .build())
    }

    /**
     * The label is accuracy and matchScore joined with "|" through their toString forms. For
     * example, values printing as "12" and "0.8" give "12|0.8". Order matters to whatever parses
     * it: accuracy comes first.
     */
    fun geocodingSuccess(geocodingQualityData: GeocodingQualityData) {
        logger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screen", "/checkout")
            .addData("eventCategory", "system")
            .addData("eventAction", "geocoding_quality")
            .addData("eventLabel", Strings.join(
                "|",
                listOf(
                    geocodingQualityData.accuracy.toString(),
                    geocodingQualityData.matchScore.toString()
                )
            ))
            .build())
    }

    fun nameFieldFocused() {
        trackOverviewSelect("Name")
    }

    /**
     * A Simple event with only eventAction "Continue Checkout". It is separate from
     * continueButtonPressed, which sends a SimpleV2 payment-method event.
     */
    fun newContinueCheckoutEvent() {
        val event = TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction", "Continue Checkout")
            .build()
        logger.logEvent(event)
    }

    fun newTermsAndConditions() {
        logger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction", "New Terms And Conditions")
            .build())
    }

    fun notesFieldFocused() {
        trackOverviewSelect("Note")
    }

    fun phoneFieldFocused() {
        trackOverviewSelect("Phone")
    }

    fun retryButtonPressed() {
        logger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("eventAction", "Overview Retry")
            .build())
    }

    fun selectAddress() {
        trackOverviewSelect("Address")
    }

    /**
     * Uses type "Screen" with a screen path and no eventAction. This records the user-details view
     * as a screen view, not as an action.
     */
    fun viewCustomerDetails() {
        logger.logEvent(TrackingEvent.builder()
            .setType("Screen")
            .addData("screen", "/checkout/user_details")
            .build())
    }

    /**
     * Auth
     */

    fun authorizationCancelled() {
        // Carries the user-details screen path alongside eventAction and eventExtra, unlike the
        // other Simple events, which omit the screen.
        logger.logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("screen", "/checkout/user_details")
            .addData("eventAction", "login or sign up cancelled")
            .addData("eventExtra", "login or sign up declined during checkout")
            .build())
    }

    /**
     * Although grouped under auth, this uses the create-order error shape: type "error" and
     * eventExtra "mBasketId=<id>".
     */
    fun authorizationError(basketId: String) {
        logger.logEvent(TrackingEvent.builder()
            .setType("error")
            .addData("eventAction", "create_order_error_unauthorized")
            .addData("eventExtra", formatBasketId(basketId))
            .build())
    }

    /**
     * API or network errors
     */

    fun trackCheckoutApiOrNetworkError(
        errorDescription: String,
        autoFilledFields: Set<String>,
        modifiedFields: Set<String>
    ) {
        // Forwards the error description with the autofilled and user-modified field sets, each
        // turned into a list in its set's iteration order.
        formTracker.trackFormBackendError(
            "/checkout/overview",
            "checkout",
            errorDescription,
            autoFilledFields.toList(),
            modifiedFields.toList()
        )
    }

    /**
     * Inline errors
     */

    fun trackCheckoutFormInlineError(
        inlineErrorFields: Set<String>,
        autoFilledFields: Set<String>,
        modifiedFields: Set<String>
    ) {
        // Reports which fields show inline validation errors, together with the same autofilled
        // and modified field lists as the other form calls.
        formTracker.trackFormInlineError(
            "/checkout/overview",
            "checkout",
            inlineErrorFields.toList(),
            autoFilledFields.toList(),
            modifiedFields.toList()
        )
    }

    /**
     * Select address
     */

    fun trackClickAddress(autoFilledFields: Set<String>, modifiedFields: Set<String>) {
        // Records the address-book click as a form event, not a Simple event. It is separate from
        // selectAddress, which logs "Overview Select Address".
        formTracker.trackFormClickAddressBook(
            "/checkout/overview",
            "checkout",
            autoFilledFields.toList(),
            modifiedFields.toList()
        )
    }

    /**
     * Track form submit
     *
     */
    fun trackSubmit(autoFilledFields: Set<String>, modifiedFields: Set<String>) {
        // Submit and success are separate calls. The caller decides when each applies, and this
        // class does not check their order.
        formTracker.trackFormSubmit(
            "/checkout/overview",
            "checkout",
            autoFilledFields.toList(),
            modifiedFields.toList()
        )
    }

    /**
     * Track success
     */

    fun trackSuccess(autoFilledFields: Set<String>, modifiedFields: Set<String>) {
        // Same arguments as trackSubmit, only the tracker method differs.
        formTracker.trackFormSuccess(
            "/checkout/overview",
            "checkout",
            autoFilledFields.toList(),
            modifiedFields.toList()
        )
    }

    /**
     * Labelled continue_with_cash_or_card, so this continue press is attributed to the
     * cash-or-card path only. PayPal and Google Pay have their own press methods.
     */
    fun continueButtonPressed() {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/checkout/overview")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_payment_method")
                .addData("eventLabel", "continue_with_cash_or_card")
                .build()
        )
    }

    /**
     * Logs two events in order. The first records the payment-method choice, and the second marks
     * the start of the PayPal flow.
     */
    fun payWithPayPalButtonPressed() {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/checkout/overview")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_payment_method")
                .addData("eventLabel", "continue_with_paypal")
                .build()
        )
        // The label "start_paypal" also appears in payPalPaymentOptionPressed. Only the
        // eventAction, "form_paypal" here against "form_payment_method" there, tells the two
        // apart.
        logger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/checkout/overview")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_paypal")
                .addData("eventLabel", "start_paypal")
                .build()
        )
    }

    /**
     * Same two-event pattern as the PayPal press. The choice is recorded under
     * form_payment_method, then the flow start under form_google_pay with the label "start".
     */
    fun payWithGoogleButtonPressed() {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/checkout/overview")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_payment_method")
                .addData("eventLabel", "continue_with_google_pay")
                .build()
        )
        logger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/checkout/overview")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_google_pay")
                .addData("eventLabel", "start")
                .build()
        )
    }

    /**
     * The "start_<method>" labels record an option the user tapped. The "start_default_<method>"
     * labels further down record an option that was preselected, so choosing the matching method
     * avoids counting defaults as taps.
     */
    fun cashOrCardPaymentOptionPressed() {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/checkout/overview")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_payment_method")
                .addData("eventLabel", "start_cash_or_card")
                .build()
        )
    }

    /**
     * Its label matches the second PayPal button event, but the eventAction is
     * form_payment_method, so filters must use both keys.
     */
    fun payPalPaymentOptionPressed() {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/checkout/overview")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_payment_method")
                .addData("eventLabel", "start_paypal")
                .build()
        )
    }
    /**
     * The Google Pay counterpart of the option-pressed events, labelled start_google_pay.
     */
    fun googlePayPaymentOptionPressed() {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/checkout/overview")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_payment_method")
                .addData("eventLabel", "start_google_pay")
                .build()
        )
    }

    /**
     * Preselected Google Pay, labelled with the start_default_ prefix.
     */
    fun googlePayPaymentSelectedByDefault() {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/checkout/overview")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_payment_method")
                .addData("eventLabel", "start_default_google_pay")
                .build()
        )
    }

    /**
     * Preselected PayPal, labelled start_default_paypal.
     */
    fun payPalPaymentSelectedByDefault() {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/checkout/overview")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_payment_method")
                .addData("eventLabel", "start_default_paypal")
                .build()
        )
    }

    /**
     * Preselected cash or card. Like every payment event here it uses the key "screenName", while
     * the geocoding events use "screen".
     */
    fun cashOrCardPaymentSelectedByDefault() {
        logger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/checkout/overview")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_payment_method")
                .addData("eventLabel", "start_default_cash_or_card")
                .build()
        )
    }
}
