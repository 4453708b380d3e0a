/*
 * Adds to a named analytics tool a logEvent call that takes an event name and an attribute map.
 */
package com.renvalio.analytics.base;

import androidx.annotation.NonNull;

import java.util.Map;

public interface AnalyticsTagTool extends AnalyticsTool {
    void logEvent(@NonNull String eventName, @NonNull Map<String, Object> attributes);
}
