/*
 * Holds at most one tracker per exact runtime class and fans each event out to all of them, in
 * HashSet order.
 */
package com.renvalio.analytics.base;

import com.renvalio.analytics.events.TrackingEvent;

import java.util.HashSet;
import java.util.Set;

public class TrackerSet {

	private final Set<Tracker> trackers = new HashSet<>();

	private Tracker findTracker(Class clazz) {
		for (Tracker tracker : trackers) {
			// This is an exact class match, so a subclass instance is not found by its parent
			// class.
			if (tracker.getClass().equals(clazz)) {
                return tracker;
            }
        }
		return null;
	}

	private boolean isSubscribed(Class clazz) {
		return findTracker(clazz) != null;
	}

	public void clear() {
		trackers.clear();
	}

	public void subscribe(Tracker tracker) {
		if (!isSubscribed(tracker.getClass())) {
            trackers.add(tracker);
        }
	}

	public void track(TrackingEvent trackingEvent) {
		for (Tracker tracker : trackers) {
            tracker.track(trackingEvent);
        }
	}

	public void unsubscribe(final Class<? extends Tracker> clazz) {
		// If no tracker of that class is subscribed, remove(null) leaves the set unchanged.
		trackers.remove(findTracker(clazz));
	}
}
