/*
 * Sends favourites-screen analytics through the event logger; both events have the same shape and
 * differ only in their label and count.
 */
package com.renvalio.menu.analytics

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

/**
 * Analytics of the favourites screen: when it is shown and when the chosen favourites are added.
 */
class FavouritesTracker @Inject constructor(private val eventLogger: EventLogger) {

    fun trackFavouritesShown(count: Int) {
        eventLogger.logEvent(favouritesEvent("view_favourites", count))
    }

    fun trackFavouritesAdded(count: Int) {
        eventLogger.logEvent(favouritesEvent("add_favourites_to_order", count))
    }

    /**
     * Builds a SimpleV2 event for the favourites screen. The count is sent as text, so 3
     * favourites gives an eventValue of "3".
     */
    private fun favouritesEvent(label: String, count: Int): TrackingEvent = TrackingEvent.builder()
        .setType("SimpleV2")
        .addData("screen", "/menu/favourites")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "favourites")
        .addData("eventLabel", label)
        .addData("eventValue", count.toString())
        .build()
}
