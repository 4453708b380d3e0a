/*
 * Turns account credit tracking events into analytics for the /account/credit screen. The display
 * event is logged directly as a Screen event. Each paycode outcome becomes a Simple event through
 * the base class: success is labelled Success, and errors are labelled with a short reason.
 */
package com.renvalio.account.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

class AccountCreditTracker @Inject constructor(
    private val eventLogger: EventLogger
) : AccountTracker("/account/credit", eventLogger) {

    override fun <T> logEvent(event: T) =
        when {
            // Matching uses ==, so only these singleton objects match; a value of any other kind
            // falls through to else.
            event == AccountCreditDisplayed -> {
                eventLogger.logEvent(
                    TrackingEvent.builder()
                        .setType("Screen")
                        .addData("screen", "/account/credit")
                        .build()
                )
            }
            event == PaycodeSuccess -> trackSuccess()
            event == PaycodeNotFound -> trackError("not found")
            event == PaycodeInUse -> trackError("already used")
            event == PaycodeExpired -> trackError("expired")
            event == PaycodeInactive -> trackError("inactive")
            event == PaycodeInvalid -> trackError("invalid")
            event == PaycodeNetworkError -> trackError("network error")
            // Unmatched events get this same label, so analytics cannot tell PaycodeOtherError
            // apart from them.
            event == PaycodeOtherError -> trackError("unknown error")
            else -> trackError("unknown error")
        }

    override fun trackError(label: String) =
        sendAnalyticsEvent("apply account credit form validation error", label)

    override fun trackSuccess() =
        sendAnalyticsEvent("apply account credit form success", "Success")
}
