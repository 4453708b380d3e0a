/*
 * Contract for trackers that keep string session data and log events with Bundle parameters.
 */
package com.renvalio.analytics.base;

import android.os.Bundle;

import java.util.Set;

public interface SessionDataTracker {

    void addSessionData(String key, String value);

    void removeSessionData(Set<String> data);

    void resetSessionData();

    void track(String event, Bundle params);
}
