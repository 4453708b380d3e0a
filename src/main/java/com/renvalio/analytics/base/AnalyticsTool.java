/*
 * Base contract for analytics tools: each one reports a display name.
 */
package com.renvalio.analytics.base;

public interface AnalyticsTool {

    String getAnalyticsToolName();
}
