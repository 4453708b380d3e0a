/*
 * Logs home screen analytics: a Screen view event for /home, and SimpleV2 form_search engagement
 * events whose label tells the floating search button from the static one.
 */
package com.renvalio.home.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.logging.Logger
import javax.inject.Inject

class HomeTracker @Inject constructor(private val eventLogger: EventLogger) {

    fun trackHomeScreenView() {
        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/home")
                .build())
    }

    fun trackFloatingSearchButtonClicked() {
        logFormSearchEvent("valid_saved_floating")
    }

    fun trackStaticSearchButtonClicked() {
        logFormSearchEvent("valid_saved_static")
    }

    /**
     * Both search buttons share this builder and differ only in eventLabel; the event is also
     * written to the debug log before it is sent.
     */
    private fun logFormSearchEvent(eventLabel: String) {
        val event = TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screen", "/home")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "form_search")
                .addData("eventLabel", eventLabel)
                .build()

        Logger.d("LocationTracker:", event.toString())

        eventLogger.logEvent(event)
    }
}
