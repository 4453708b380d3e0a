/*
 * Gives the app-update trackers one shared way to send an analytics event, so each implementer
 * only chooses the action and label strings.
 */
package com.renvalio.appsupport.version.analytics

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent

internal interface AppUpdateTracker {
    /**
     * Type, category and screen are fixed; only action and label vary per call.
     */
    fun EventLogger.logEvent(action: String, label: String) {
        logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("eventCategory", "system")
                .addData("screen", "/app_update")
                .addData("eventAction", action)
                .addData("eventLabel", label)
                .build()
        )
    }
}
