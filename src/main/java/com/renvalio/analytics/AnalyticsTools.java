/*
 * Indexes the given tag tools by their reported names in an ArrayMap and exposes that map for
 * lookup by name.
 */
package com.renvalio.analytics;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.renvalio.analytics.base.AnalyticsTagTool;

import java.util.Map;

public class AnalyticsTools {

    private final Map<String, AnalyticsTagTool> toolsByName;

    public AnalyticsTools(@NonNull AnalyticsTagTool... analyticsTagTools) {
        toolsByName = new ArrayMap<>();
        registerTools(analyticsTagTools);
    }

    private void registerTools(@NonNull AnalyticsTagTool... analyticsTagTools) {
        for (AnalyticsTagTool tool : analyticsTagTools) {
            // A later tool with the same name replaces the earlier one.
            toolsByName.put(tool.getAnalyticsToolName(), tool);
        }
    }

    /**
     * Returns the map itself, not a copy.
     */
    public Map<String, AnalyticsTagTool> getAnalyticsTagTools() {
        return toolsByName;
    }
}
