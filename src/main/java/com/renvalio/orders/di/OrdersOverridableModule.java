/*
 * Dagger module with static providers for a UTC system Clock, an OrderEngagementEventLogger built
 * around the injected BrazeEventTrackingLogger, and a Timer. Because the providers are static, no
 * module instance is needed.
 */
package com.renvalio.orders.di;

import com.renvalio.braze.events.BrazeEventTrackingLogger;
import com.renvalio.orders.utils.OrderEngagementEventLogger;
import com.renvalio.utilities.time.Timer;
import com.renvalio.utilities.time.ZoneTimer;

import dagger.Provides;

import java.time.Clock;

@dagger.Module
public class OrdersOverridableModule {
    @Provides
    static Clock provideClock() {
        return Clock.systemUTC();
    }

    @Provides
    static OrderEngagementEventLogger provideOrderEngagementEventLogger(BrazeEventTrackingLogger brazeEventTrackingLogger) {
        return new OrderEngagementEventLogger(brazeEventTrackingLogger);
    }

    @Provides
    static Timer provideTimer() {
        // Unscoped, so each request gets a new ZoneTimer.
        return new ZoneTimer();
    }
}
