package com.renvalio.legal.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

class LegalTracker @Inject constructor(private val eventLogger: EventLogger) {

    fun trackScreenView() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("Screen")
            // Do we want to track screen views with a prefixed "/" ?
            .addData("screen", "/legal")
            .build()
        )
    }

    /**
     * The acknowledgements screen sits under settings, so it logs its own path rather than
     * "/legal".
     */
    fun trackOssLicencesScreenView() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("Screen")
            // Do we want to track screen views with a prefixed "/" ?
            .addData("screen", "/settings/acknowledgements")
            .build()
        )
    }

    /**
     * No item identity is sent, so every tap in the list logs the same payload.
     */
    fun trackLegalItemClick() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screen", "/legal")
            .addData("eventCategory", "engagement")
            .build()
        )
    }
}
