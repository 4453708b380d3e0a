/*
 * Maps password-reset events to analytics calls through trackEvent, whose when sends each event
 * type to one private helper. Most helpers report to FormEventTracker under screen
 * "/reset_password" and form "password_reset". The restart click, the change-password screen
 * opening and the invalid-link error are reported against "/forgot_password" and "password_forgot"
 * instead. A screen view goes straight to EventLogger as a raw "Screen" event. No state is kept
 * between calls, and every call ends with a debug log of the event.
 */
package com.renvalio.authorization.ui.tracking.trackers

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.analytics.form.FormEventTracker
import com.renvalio.authorization.ui.tracking.ResetPasswordTrackingEvent
import com.renvalio.authorization.ui.tracking.ResetPasswordTrackingEvent.*
import com.renvalio.logging.logDebug
import javax.inject.Inject

class ResetPasswordTracker @Inject constructor(
    private val eventLogger: EventLogger,
    private val formTracker: FormEventTracker
) : () -> String {

    private val nameProvider = { ResetPasswordTracker::class.java.simpleName }

    override fun invoke() = nameProvider()

    /**
     * Reported as a success of the forgot-password form, not as a reset-form event, and carries
     * the conversationId of the opening event.
     */
    private fun trackChangePasswordScreenOpened(conversationId: String?) {
        formTracker.trackFormSuccess(
            screenName = "/forgot_password",
            formName = "password_forgot",
            conversationId = conversationId
        )
    }

    private fun trackRestartResetPasswordFlowClicked() {
        formTracker.trackFormClickRequestNewResetLink(
            screenName = "/forgot_password",
            formName = "password_forgot"
        )
    }

    /**
     * conversationId defaults to null so that PasswordMismatchError, which carries none, can call
     * without it. The other three errors pass their own; for example, BreachedCredentialsError
     * sends formErrorType "breached_credentials".
     */
    private fun trackBackendError(
        errorDescription: String,
        conversationId: String? = null
    ) {
        formTracker.trackFormBackendError(
            screenName = "/reset_password",
            formName = "password_reset",
            formErrorType = errorDescription,
            conversationId = conversationId
        )
    }

    private fun trackInlineError(inlineErrorFields: Set<String>) {
        formTracker.trackFormInlineError(
            screenName = "/reset_password",
            formName = "password_reset",
            formInlineErrorFields = inlineErrorFields.toList()
        )
    }

    /**
     * Start and submit send no autofilled fields, unlike the forgot-password tracker, because
     * their events are matched as plain values with no data to read.
     */
    private fun trackChangePasswordStart() {
        formTracker.trackFormStart(
            screenName = "/reset_password",
            formName = "password_reset"
        )
    }

    private fun trackChangePasswordSubmit() {
        formTracker.trackFormSubmit(
            screenName = "/reset_password",
            formName = "password_reset",
        )
    }

    private fun trackPasswordChanged(conversationId: String?) {
        formTracker.trackFormSuccess(
            screenName = "/reset_password",
            formName = "password_reset",
            conversationId = conversationId
        )
    }

    /**
     * Uses the same backend-error call as trackBackendError but with the forgot-password screen
     * and form, so an invalid link is counted against the earlier form.
     */
    private fun trackInvalidResetLinkError(conversationId: String?) {
        formTracker.trackFormBackendError(
            screenName = "/forgot_password",
            formName = "password_forgot",
            formErrorType = ERROR_INVALID_RESET_LINK,
            conversationId = conversationId
        )
    }

    private fun trackScreenView() {
        val screenViewEventBuilder = TrackingEvent.builder()
        screenViewEventBuilder.setType("Screen")
        screenViewEventBuilder.addData("screenName", "/reset_password")

        eventLogger.logEvent(screenViewEventBuilder.build())
    }

    fun trackEvent(event: ResetPasswordTrackingEvent) {
        // Branches without is compare by equality against single instances that carry no data. The
        // is branches smart-cast so they can read conversationId or inlineErrorFields.
        when (event) {
            ScreenView -> trackScreenView()
            RestartResetPasswordFlowClicked -> trackRestartResetPasswordFlowClicked()
            StartChangePassword -> trackChangePasswordStart()
            SubmitChangePassword -> trackChangePasswordSubmit()
            is PasswordChanged -> trackPasswordChanged(conversationId = event.conversationId)
            is InlineError -> trackInlineError(inlineErrorFields = event.inlineErrorFields)
            is GenericError -> trackBackendError(
                errorDescription = ERROR_GENERIC,
                conversationId = event.conversationId
            )
            is BreachedCredentialsError -> trackBackendError(
                errorDescription = ERROR_BREACHED_CREDENTIALS,
                conversationId = event.conversationId
            )
            PasswordMismatchError -> trackBackendError(
                errorDescription = ERROR_PASSWORD_MISMATCH
            )
            is InvalidTokenError -> trackBackendError(
                errorDescription = ERROR_INVALID_TOKEN,
                conversationId = event.conversationId
            )
            is InvalidResetLinkError -> trackInvalidResetLinkError(conversationId = event.conversationId)
            is ChangePasswordScreenOpened -> trackChangePasswordScreenOpened(conversationId = event.conversationId)
        }

        logDebug { "Logging event $event" }
    }

    /**
     * These values are sent as formErrorType. ERROR_GENERIC has the same text as the constant in
     * ForgotPasswordTracker, so generic errors from both forms share one code.
     */
    companion object {
        const val ERROR_INVALID_RESET_LINK = "reset_link_invalid"
        const val ERROR_GENERIC = "generic_error"
        const val ERROR_BREACHED_CREDENTIALS = "breached_credentials"
        const val ERROR_PASSWORD_MISMATCH = "passwords_do_not_match"
        const val ERROR_INVALID_TOKEN = "invalid_token"
    }
}
