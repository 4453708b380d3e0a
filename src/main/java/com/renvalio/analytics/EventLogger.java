/*
 * Single-method event sink; NO_OP drops every event passed to it.
 */
package com.renvalio.analytics;

import com.renvalio.analytics.events.TrackingEvent;

public interface EventLogger {

    EventLogger NO_OP = event -> { };

    void logEvent(TrackingEvent event);
}
