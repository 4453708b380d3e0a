/*
 * Sends home-screen engagement analytics for the popular cuisines section through an EventLogger.
 * Every public method ends in a single Simple event that has fixed screen and category values,
 * plus the action and label it is given.
 */
package com.renvalio.cuisines

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import java.util.Collections

class PopularCuisinesTracker(private val eventLogger: EventLogger) {

    private fun trackEvent(eventAction: String, eventLabel: String) {

        eventLogger.logEvent(
                TrackingEvent.builder()
                    .setType("Simple")
                    .addData("screen", "/home")
                    .addData("eventCategory", "engagement")
                    .addData("eventAction", eventAction)
                    .addData("eventLabel", eventLabel)
                    .build()
        )
    }

    /**
     * Joins the strings with | in the set's iteration order, so an empty set gives an empty label.
     */
    fun trackImpression(impressionType: TrackEventPopularCuisinesImpressionType, cuisines: Set<String>) =
            trackEvent(impressionType.analyticsValue, cuisines.joinToString("|"))

    fun trackPressedFindPopularCuisines() = trackEvent("tap", "share device location")

    /**
     * Reports a not-loaded impression with an empty label.
     */
    fun trackShowPopularCuisinesNotLoaded() = trackImpression(TrackEventPopularCuisinesImpressionType.NOT_LOADED, Collections.emptySet())
}
