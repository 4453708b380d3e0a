/*
 * A do-nothing analytics tool: logEvent drops every event name and data map without logging or
 * sending anything, and getAnalyticsToolName returns "Fake".
 */
package com.renvalio.analytics.analyticstools;

import androidx.annotation.NonNull;

import com.renvalio.analytics.base.AnalyticsTagTool;

import java.util.Map;

public class FakeAnalyticsTool implements AnalyticsTagTool {

    public static final String TOOL_NAME = "Fake";

    public static final String TAG = "FakeAnalyticsTool";

    @Override
    public void logEvent(@NonNull final String eventName, @NonNull final Map<String, Object> data) {
    }

    @Override
    public String getAnalyticsToolName() {
        return TOOL_NAME;
    }
}
