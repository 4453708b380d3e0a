/*
 * Turns the location dialog's user actions and outcomes into analytics events sent through
 * EventLogger. Most methods go through trackSimpleEvent, which fixes screen, category and action
 * and varies only the label. Showing the dialog also logs a Screen event, and permission outcomes
 * log Permission events marked Accepted or Rejected.
 */
package com.renvalio.autogeolocate

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

class LocateMeDialogTracker @Inject constructor(private val eventLogger: EventLogger) {

    /**
     * Logs two events per showing: an engagement event and a screen view, both under "/geolocate".
     */
    fun trackDialogShown() {
        trackSimpleEvent(eventLogger, "view_dialog_geolocate")

        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/geolocate")
                .build()
        )
    }

    fun trackClickEnterLocationManually() = trackSimpleEvent(eventLogger, "click_enter_postcode")

    fun trackClickUseCurrentLocation(){
        trackSimpleEvent(eventLogger, "geolocate")
    }

    fun trackLocationSuccess() {
        trackSimpleEvent(eventLogger, "valid_geolocate")
    }

    fun trackLocationError() {
        trackSimpleEvent(eventLogger, "error_geolocate")
    }

    fun trackUserAcceptsLocationPermission() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Permission")
                .addData("permissionName", "Location")
                .addData("permissionResponse", "Accepted")
                .build()
        )
    }

    fun trackUserRejectsLocationPermission() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Permission")
                .addData("permissionName", "Location")
                .addData("permissionResponse", "Rejected")
                .build()
        )
    }
}

/**
 * Top-level and file-private, so the logger is passed in explicitly; for example
 * trackLocationError produces a SimpleV2 event whose eventLabel is "error_geolocate", with the
 * other fields unchanged.
 */
private fun trackSimpleEvent(eventLogger: EventLogger, value: String) {
    eventLogger.logEvent(
        TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screenName", "/geolocate")
            .addData("eventCategory", "engagement")
            .addData("eventAction", "dialog_geolocate")
            .addData("eventLabel", value)
            .build()
    )
}
