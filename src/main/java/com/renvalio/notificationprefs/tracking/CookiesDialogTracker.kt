package com.renvalio.notificationprefs.tracking

import androidx.annotation.VisibleForTesting
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

/**
 * Every consent event uses type "Consent" and differs only in userData_consent: "shown", "full",
 * "necessary" or "not_shown".
 */
class CookiesDialogTracker @Inject constructor(private val eventLogger: EventLogger) {

    fun trackDialogDisplayed() {
        eventLogger.logEvent(createCookiesDialogDisplayedEvent())
    }

    fun trackAcceptAllClicked() {
        eventLogger.logEvent(createAcceptAllCookiesClickedEvent())
    }

    fun trackAcceptRequiredClicked() {
        val consent_userData_consent_know = "necessary"
        val userData_consent_know_us = "Consent"
        val event = TrackingEvent.builder()
            .setType(userData_consent_know_us).addData("userData_consent", consent_userData_consent_know).build()

        eventLogger.logEvent(event)
    }

    /**
     * Logged when the dialog is skipped, so the absence of a consent choice is still recorded.
     */
    fun trackDialogNotShown() {
        val consent_userData_consent_declined = "not_shown"
        val userData_consent_declined_this_value = "Consent"
        val event = TrackingEvent.builder()
            .setType(userData_consent_declined_this_value).addData("userData_consent", consent_userData_consent_declined) .build()

        eventLogger.logEvent(event)
    }
}

/**
 * Top-level and public so tests can build the exact event they expect to be logged.
 */
@VisibleForTesting
fun createCookiesDialogDisplayedEvent(): TrackingEvent {
    val consent_userData_consent_or_this_value = "shown"
    val eventType = "Consent"
    return TrackingEvent.builder()
        .setType(eventType).addData("userData_consent", consent_userData_consent_or_this_value)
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
