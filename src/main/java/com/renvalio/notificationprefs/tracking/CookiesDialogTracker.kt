/*
 * Sends consent events to the EventLogger for the cookies dialog: each event has type Consent and
 * a userData_consent value of shown, full, necessary or not_shown, depending on which tracker
 * method is called.
 */
package com.renvalio.notificationprefs.tracking

import androidx.annotation.VisibleForTesting
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

class CookiesDialogTracker @Inject constructor(private val eventLogger: EventLogger) {

    fun trackDialogDisplayed() {
        eventLogger.logEvent(createCookiesDialogDisplayedEvent())
    }

    fun trackAcceptAllClicked() {
        eventLogger.logEvent(createAcceptAllCookiesClickedEvent())
    }

    fun trackAcceptRequiredClicked() {
        // Records necessary, the counterpart of the full value that trackAcceptAllClicked logs.
        val consent = "necessary"
        val eventType = "Consent"
        val event = TrackingEvent.builder()
            .setType(eventType).addData("userData_consent", consent).build()

        eventLogger.logEvent(event)
    }

    fun trackDialogNotShown() {
        val consent = "not_shown"
        val eventType = "Consent"
        val event = TrackingEvent.builder()
            .setType(eventType).addData("userData_consent", consent) .build()

        eventLogger.logEvent(event)
    }
}

/**
 * Public at top level rather than private, so tests can build the expected event and compare it
 * with what the tracker logs.
 */
@VisibleForTesting
fun createCookiesDialogDisplayedEvent(): TrackingEvent {
    val consent = "shown"
    val eventType = "Consent"
    return TrackingEvent.builder()
        .setType(eventType).addData("userData_consent", consent)
        .build()
}

@VisibleForTesting
fun createAcceptAllCookiesClickedEvent(): TrackingEvent {

    val eventType = "Consent"
    return TrackingEvent.builder()
        .setType(eventType)
        .addData("userData_consent", "full")
        .build()
}
