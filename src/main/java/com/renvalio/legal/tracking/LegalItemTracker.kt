/*
 * Builds a "Screen" tracking event whose screen value comes from the injected LegalItemStrategy,
 * and sends it through EventLogger, so each strategy reports its own screen name.
 */
package com.renvalio.legal.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.legal.strategy.LegalItemStrategy
import javax.inject.Inject

class LegalItemTracker @Inject constructor(private val eventLogger: EventLogger, private val strategy: LegalItemStrategy) {

    fun trackScreenView() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("Screen")
            .addData("screen", strategy.getScreenName())
            .build()
        )
    }
}
