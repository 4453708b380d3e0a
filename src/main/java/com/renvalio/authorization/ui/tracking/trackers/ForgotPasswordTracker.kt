/*
 * Translates forgot-password screen events into analytics calls, all tagged with screen
 * "/forgot_password" and form "password_forgot". Callers pass a ForgotPasswordTrackingEvent to
 * trackEvent, whose when picks one private helper per event type. Most helpers forward to
 * FormEventTracker, while a screen view is built as a raw TrackingEvent and sent through
 * EventLogger. The class holds no mutable state, so calls can come in any order, and each one ends
 * with a debug log of the event.
 */
package com.renvalio.authorization.ui.tracking.trackers

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.analytics.form.FormEventTracker
import com.renvalio.authorization.ui.tracking.ForgotPasswordTrackingEvent
import com.renvalio.authorization.ui.tracking.ForgotPasswordTrackingEvent.*
import com.renvalio.logging.logDebug
import javax.inject.Inject

class ForgotPasswordTracker @Inject constructor(
    val eventLogger: EventLogger,
    val formTracker: FormEventTracker
) : () -> String {

    /**
     * Used by invoke, which makes the tracker itself a () -> String that returns its simple class
     * name, "ForgotPasswordTracker".
     */
    private val nameProvider = { ForgotPasswordTracker::class.java.simpleName }

    override fun invoke() = nameProvider()

    /**
     * Click events carry no autofill or conversation data, so only the fixed screen and form names
     * are sent.
     */
    private fun trackOpenEmailClicked() {
        formTracker.trackFormClickOpenEmail(
            screenName = "/forgot_password",
            formName = "password_forgot"
        )
    }

    private fun trackWrongAccountClicked() {
        formTracker.trackFormClickWrongAccount(
            screenName = "/forgot_password",
            formName = "password_forgot"
        )
    }

    /**
     * Shared by NoAccountError and GenericError. The error code from the companion becomes
     * formErrorType, so a NoAccountError reports "no_associated_account". The Set is turned into a
     * list in its own iteration order, and a null conversationId is passed through as is.
     */
    private fun trackBackendError(
        autoFilledFields: Set<String>,
        errorDescription: String,
        conversationId: String?
    ) {
        formTracker.trackFormBackendError(
            screenName = "/forgot_password",
            formName = "password_forgot",
            formErrorType = errorDescription,
            formAutoFilledFields = autoFilledFields.toList(),
            conversationId = conversationId
        )
    }

    private fun trackInlineError(
        autoFilledFields: Set<String>,
        inlineErrorFields: Set<String>
    ) {
        formTracker.trackFormInlineError(
            screenName = "/forgot_password",
            formName = "password_forgot",
            formInlineErrorFields = inlineErrorFields.toList(),
            formAutoFilledFields = autoFilledFields.toList()
        )
    }

    private fun trackResetEmailDispatched(
        autoFilledFields: Set<String>,
        conversationId: String?
    ) {
        formTracker.trackFormResetEmailDispatched(
            screenName = "/forgot_password",
            formName = "password_forgot",
            formAutoFilledFields = autoFilledFields.toList(),
            conversationId = conversationId
        )
    }

    private fun trackStart(autoFilledFields: Set<String>) {
        formTracker.trackFormStart(
            screenName = "/forgot_password",
            formName = "password_forgot",
            formAutoFilledFields = autoFilledFields.toList()
        )
    }

    private fun trackSubmit(autoFilledFields: Set<String>) {
        formTracker.trackFormSubmit(
            screenName = "/forgot_password",
            formName = "password_forgot",
            formAutoFilledFields = autoFilledFields.toList()
        )
    }

    /**
     * Unlike the form helpers, this skips FormEventTracker and builds a generic event of type
     * "Screen" whose only data entry is the screen name.
     */
    private fun trackScreenView() {
        val screenViewEventBuilder = TrackingEvent.builder()
        screenViewEventBuilder.setType("Screen")
        screenViewEventBuilder.addData("screenName", "/forgot_password")

        eventLogger.logEvent(screenViewEventBuilder.build())
    }

    /**
     * Each branch reads only the fields its event type carries. A new event type therefore needs a
     * new branch here and, for a form event, a matching helper above.
     */
    fun trackEvent(event: ForgotPasswordTrackingEvent) {
        when (event) {
            is ScreenView -> trackScreenView()
            is Start -> trackStart(autoFilledFields = event.autoFilledFields)
            is Submit -> trackSubmit(autoFilledFields = event.autoFilledFields)
            is ResetEmailDispatched ->
                trackResetEmailDispatched(
                    autoFilledFields = event.autoFilledFields,
                    conversationId = event.conversationId
                )
            is InlineError ->
                trackInlineError(
                    autoFilledFields = event.autoFilledFields,
                    inlineErrorFields = event.inlineErrorFields
                )
            is NoAccountError -> trackBackendError(
                errorDescription = ERROR_NO_ACCOUNT,
                autoFilledFields = event.autoFilledFields,
                conversationId = event.conversationId
            )
            is GenericError -> trackBackendError(
                errorDescription = ERROR_GENERIC,
                autoFilledFields = event.autoFilledFields,
                conversationId = event.conversationId
            )
            is OpenEmailClicked -> trackOpenEmailClicked()
            is WrongAccountClicked -> trackWrongAccountClicked()
        }

        // Runs after the analytics call, so if that call throws, no debug line is written. The
        // message uses the event's string form.
        logDebug { "Logging event $event" }
    }

    companion object {
        const val ERROR_NO_ACCOUNT = "no_associated_account"
        const val ERROR_GENERIC = "generic_error"
    }
}
