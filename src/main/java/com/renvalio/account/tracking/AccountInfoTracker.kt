/*
 * Maps account info tracking events to analytics for the /account/info screen. The display event
 * becomes a Screen event, and update outcomes go through sendAnalyticsEvent as form success or
 * form fail.
 */
package com.renvalio.account.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

class AccountInfoTracker @Inject constructor(
    private val eventLogger: EventLogger
) : AccountTracker("/account/info", eventLogger) {

    override fun <T> logEvent(event: T) =
        when {
            event == AccountInfoDisplayed -> {
                eventLogger.logEvent(
                    TrackingEvent.builder()
                        .setType("Screen")
                        .addData("screen", "/account/info")
                        .build()
                )
            }
            event == UpdateSuccess -> trackSuccess()
            // A partial success is reported as a failure through trackError.
            event == UpdatePartialSuccess -> trackError("partial success")
            event == UpdateNetworkError -> trackError("network error")
            // Unrecognised events also report unknown error, so this label does not separate
            // UpdateOtherError from them.
            event == UpdateOtherError -> trackError("unknown error")
            else -> trackError("unknown error")
        }

    override fun trackError(label: String) =
        sendAnalyticsEvent("account form fail", label)

    override fun trackSuccess() =
            sendAnalyticsEvent("account form success", "Success")
}
