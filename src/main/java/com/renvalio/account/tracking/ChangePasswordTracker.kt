/*
 * Maps change password tracking events to analytics for the /account/change_password screen.
 * Display is logged as a Screen event, and each outcome as form success or form fail with a reason
 * label.
 */
package com.renvalio.account.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

class ChangePasswordTracker @Inject constructor(
    private val eventLogger: EventLogger
) : AccountTracker("/account/change_password", eventLogger) {

    override fun <T> logEvent(event: T) =
        when {
            // Screen events skip sendAnalyticsEvent, so they carry no eventAction or eventExtra
            // data.
            event == ChangePasswordDisplayed -> {
                eventLogger.logEvent(
                    TrackingEvent.builder()
                        .setType("Screen")
                        .addData("screen", "/account/change_password")
                        .build()
                )
            }
            event == PasswordUpdateSuccess -> trackSuccess()
            event == IncorrectPasswordError -> trackError("wrong password")
            event == NetworkError -> trackError("network error")
            // Any event not matched above, including events meant for other trackers, is also
            // labelled unknown error.
            event == UnknownError -> trackError("unknown error")
            else -> trackError("unknown error")
        }

    override fun trackError(label: String) =
        sendAnalyticsEvent("change password form fail", label)

    override fun trackSuccess() =
        sendAnalyticsEvent("change password form success", "Success")
}
