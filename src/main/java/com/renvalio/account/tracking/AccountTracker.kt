/*
 * Base class for the account screen trackers. Subclasses map their events in logEvent and choose
 * the action text, while sendAnalyticsEvent builds the shared Simple event tagged with this
 * tracker's screen name.
 */
package com.renvalio.account.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent

abstract class AccountTracker(private val screenName: String,
                              private val eventLogger: EventLogger) {

    abstract fun <T> logEvent(event: T)

    protected abstract fun trackError(label: String)

    protected abstract fun trackSuccess()

    /**
     * The action becomes eventAction and the label becomes eventExtra.
     */
    protected fun sendAnalyticsEvent(action: String, label: String) =
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", screenName)
                .addData("eventAction", action)
                .addData("eventExtra", label)
                .build()
        )
}
