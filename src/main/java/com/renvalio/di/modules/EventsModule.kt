/*
 * Supplies the EventLogger, switched by a qualified Boolean, and an EventTracker built on top of
 * it.
 */
package com.renvalio.di.modules

import com.renvalio.analytics.Analytics
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.di.EnableAnalytics
import dagger.Module
import dagger.Provides

@Module
class EventsModule {

    @Provides
    fun provideEventTracker(eventLogger: EventLogger) = EventTracker(eventLogger)

    @Provides
    fun providesEventLogger(
        @EnableAnalytics enableAnalytics: Boolean,
        analytics: Analytics
    ): EventLogger {
        // When analytics is disabled, every tracker receives EventLogger.NO_OP, so callers need
        // not check the flag themselves.
        return when (enableAnalytics) {
            true -> analytics
            false -> EventLogger.NO_OP
        }
    }
}
