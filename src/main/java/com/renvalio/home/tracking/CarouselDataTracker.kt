/*
 * Sends one analytics event of type Carousel when carousels finish loading, with the conversation
 * id, the postcode as location and the carousel count.
 */
package com.renvalio.home.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

class CarouselDataTracker @Inject constructor(private val eventLogger: EventLogger) {
    fun trackCarouselsLoaded(conversationId: String, postcode: String, carouselCount: Int) {
        eventLogger.apply {
            // Each call logs one event and nothing is deduplicated, so repeated loads log repeated
            // events.
            logEvent(TrackingEvent.builder()
                    .setType("Carousel")
                    .addData("actionType", "loaded")
                    .addData("conversationId", conversationId)
                    .addData("location", postcode)
                    .addData("counts_totals", carouselCount)
                    .build())
        }
    }
}
