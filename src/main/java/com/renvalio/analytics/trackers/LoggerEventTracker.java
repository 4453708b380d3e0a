/*
 * Tracker whose track method builds the event's text form through toString.
 */
package com.renvalio.analytics.trackers;

import com.renvalio.analytics.base.Tracker;
import com.renvalio.analytics.events.TrackingEvent;

public class LoggerEventTracker implements Tracker {

    @Override
    public void track( TrackingEvent event ) {
        event.toString();
    }
}
