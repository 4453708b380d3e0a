/*
 * Contract for anything that receives a TrackingEvent through a single track call.
 */
package com.renvalio.analytics.base;

import com.renvalio.analytics.events.TrackingEvent;

public interface Tracker {

	void track(TrackingEvent trackingEvent);
}
