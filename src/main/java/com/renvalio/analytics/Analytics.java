/*
 * Keeps one process-wide Analytics that passes each TrackingEvent to a TrackerSet. The constructor
 * clears the set and subscribes the tracker given to the first getInstance call. enableLogging
 * adds or removes a LoggerEventTracker. logEvent hands each event to a background task, which
 * calls track and so TrackerSet.track away from the caller's thread.
 */
package com.renvalio.analytics;

import android.os.AsyncTask;

import com.renvalio.analytics.base.TrackerSet;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.analytics.trackers.FirebaseTracker;
import com.renvalio.analytics.trackers.LoggerEventTracker;
import com.renvalio.logging.Logger;

public class Analytics implements EventLogger {
    private final TrackerSet trackers = new TrackerSet();
    private final FirebaseTracker firebaseTracker;
    private boolean logging;
    private static Analytics instance;

    private Analytics(FirebaseTracker firebaseTracker) {
        this.firebaseTracker = firebaseTracker;
        clearTrackers();
        subscribeFirebase();
    }

    /**
     * Only the first call builds the instance. Later calls return that instance and ignore their
     * argument.
     */
    public static com.renvalio.analytics.Analytics getInstance(FirebaseTracker firebaseTracker) {
        if (instance == null) {
            instance = new com.renvalio.analytics.Analytics(firebaseTracker);
        }
        return instance;
    }

    private void clearTrackers() {
        trackers.clear();
    }

    private void track(TrackingEvent event) {
        // Lower the worker thread's priority before dispatching to trackers.
        android.os.Process.setThreadPriority(11);

        trackers.track(event);
    }

    private void subscribeFirebase() {
        trackers.subscribe(firebaseTracker);
    }

    public void enableLogging(boolean enable) {
        // logging only records the last request; the actual change is made on the shared tracker
        // set below.
        logging = enable;
        if (enable) {
            trackers.subscribe(new LoggerEventTracker());
        } else {
            trackers.unsubscribe(LoggerEventTracker.class);
        }
    }

    public boolean isLogging() {
        return logging;
    }

    @Override
    public void logEvent(TrackingEvent event) {
        // A missing type is logged but not rejected, so the event is still dispatched.
        if (event.getType() == null) {
            Logger.d("logEvent: Type is not set for event");
        }
        AsyncTask.execute(() -> track(event));
    }
}
