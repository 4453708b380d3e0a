/*
 * Sends a tag payload to the analytics tool registered under its providerName and may return a
 * context string. executeTag checks that eventName and providerName are String entries, looks up
 * the tool, validates it, then runs it. A SnowPlowAnalyticsTool produces the returned context. Any
 * other tool just logs the event, and the result is null.
 */
package com.renvalio.analytics;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvalio.analytics.analyticstools.SnowPlowAnalyticsTool;
import com.renvalio.analytics.base.AnalyticsTagTool;
import com.renvalio.analytics.base.AnalyticsTool;
import com.renvalio.analytics.utils.Logger;

import java.util.Map;

public class AnalyticsCommonTagProvider {

    private final Map<String, AnalyticsTagTool> tagTools;
    private final Logger logger;

    public AnalyticsCommonTagProvider(Map<String, AnalyticsTagTool> tagTools, Logger logger) {
        this.tagTools = tagTools;
        this.logger = logger;
    }

    @Nullable
    public String executeTag(Map<String, Object> payload) {
        String context = null;

        if (hasRequiredKeys(payload)) {
            final String eventName = (String) payload.get("eventName");
            final String providerName = (String) payload.get("providerName");

            final AnalyticsTagTool tagTool = tagTools.get(providerName);

            if (validateEvent(eventName, providerName, tagTool, "Tag")) {
                context = runTool(payload, eventName, tagTool);
            }
        }

        return context;
    }

    /**
     * A missing key or a non-String value, such as providerName mapped to 5, fails here, and
     * executeTag then returns null without logging an error.
     */
    private boolean hasRequiredKeys(Map<String, Object> payload) {
        return payload.containsKey("eventName")
                && payload.containsKey("providerName")
                && payload.get("eventName") instanceof String
                && payload.get("providerName") instanceof String;
    }

    @Nullable
    private String runTool(Map<String, Object> payload, String eventName, AnalyticsTagTool tagTool) {
        String context = null;

        if (tagTool instanceof SnowPlowAnalyticsTool) {
            context = ((SnowPlowAnalyticsTool) tagTool).generateContextMaybe(eventName, payload);
        } else {
            tagTool.logEvent(eventName, payload);
        }

        return context;
    }

    /**
     * Checks run in the order provider name, tool, event name, and the first failure is logged and
     * ends validation. With receiver "Tag", each message ends in " (Tag).".
     */
    private boolean validateEvent(String eventName, String providerName, AnalyticsTool tagTool, String receiver) {
        final String messageSuffix = " (" + receiver + ").";

        if (TextUtils.isEmpty(providerName)) {
            logger.logE("Event with no providerName value provided" + messageSuffix);
            return false;
        }

        // Null when no tool was registered under providerName.
        if (tagTool == null) {
            logger.logE("Secondary analytics tool named " + providerName + " not found" + messageSuffix);
            return false;
        }

        if (TextUtils.isEmpty(eventName)) {
            logger.logE("Event with no eventName value provided" + messageSuffix);
            return false;
        }

        return true;
    }

}
