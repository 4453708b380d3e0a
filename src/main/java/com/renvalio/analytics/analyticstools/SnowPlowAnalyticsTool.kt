/*
 * Forwards Snowplow tracking commands only while the tracker is enabled, choosing the path from
 * the map's eventName value rather than from the name argument. Screen-view maps are parsed into a
 * schema and data map. Unstructured maps need a String schema and become a self-describing event
 * with attached context entities. Unsupported names and unparseable maps are reported to the crash
 * logger as handled exceptions, not thrown. generateContextMaybe returns a context string only for
 * eventName "generateContext" and otherwise falls back to logEvent.
 */
package com.renvalio.analytics.analyticstools

import com.renvalio.analytics.base.SnowPlowAnalyticsTagTool
import com.renvalio.analytics.snowplowtracker.IsSnowPlowTrackerEnabled
import com.renvalio.analytics.snowplowtracker.SnowPlowContextGenerator
import com.renvalio.analytics.snowplowtracker.SnowPlowScreenViewEventParser
import com.renvalio.analytics.snowplowtracker.SnowPlowTracker
import com.renvalio.analytics.snowplowtracker.SnowPlowUnstructuredEventParser
import com.renvalio.logging.CrashLogger
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import javax.inject.Inject

class SnowPlowAnalyticsTool @Inject constructor(
    private val isSnowPlowTrackerEnabled: IsSnowPlowTrackerEnabled,
    private val snowPlowTracker: SnowPlowTracker,
    private val crashLogger: CrashLogger,
    private val snowPlowScreenViewEventParser: SnowPlowScreenViewEventParser,
    private val snowPlowUnstructuredEventParser: SnowPlowUnstructuredEventParser,
    private val snowPlowContextGenerator: SnowPlowContextGenerator
) : SnowPlowAnalyticsTagTool {

    override fun getAnalyticsToolName(): String = TOOL_NAME
    override fun logEvent(
        name: String,
        map: Map<String, Any>
    ) {
        // When the tracker is disabled, every call does nothing and reports no error.
        if (isSnowPlowTrackerEnabled()) {
            // The name parameter plays no part in dispatch; only map["eventName"] decides the
            // path.
            when (map["eventName"]) {
                SCREEN_VIEW_EVENT_NAME -> trackScreenView(map)
                UNSTRUCTURED_EVENT_NAME -> trackUnstructured(map)
                else -> {
                    crashLogger.logHandledException(
                        Exception(
                            "Snowplow: Tried to track event name: ${map["eventName"]} but it isn't supported, input map: $map"
                        )
                    )
                }
            }
        }
    }

    override fun generateContextMaybe(
        name: String,
        map: MutableMap<String, Any>
    ): String? {
        return if (isSnowPlowTrackerEnabled()) {
            // Any other eventName is tracked as an ordinary event and the method returns null, so
            // a null result does not mean nothing was tracked.
            if (map["eventName"] == GENERATE_CONTEXT) {
                snowPlowContextGenerator.generateContextMaybe(map)
            } else {
                logEvent(name, map)
                null
            }
        } else {
            null
        }
    }

    private fun trackScreenView(map: Map<String, Any>) {
        val (schema, eventsMap) = snowPlowScreenViewEventParser.screenViewEvent(map)
        // A null schema from the parser means the map could not be parsed, so the event is dropped
        // and reported.
        if (schema != null) {
            snowPlowTracker.trackScreenViewEvent(schema, eventsMap)
        } else {
            crashLogger.logHandledException(Exception("Snowplow: Couldn't track screen view event, input map: $map"))
        }
    }

    private fun trackUnstructured(map: Map<String, Any>) {
        val schema = map["schema"]
        // Without a String schema, no event is built or tracked.
        if (schema is String) {
            val eventsMap = snowPlowUnstructuredEventParser.eventsMap(map)
            // Each parsed context pair is used as (schema, data) and wrapped as its own
            // SelfDescribingJson entity attached to the event.
            val context = snowPlowUnstructuredEventParser.contexts(map).map {
                SelfDescribingJson(it.first, it.second)
            }
            val selfDescribingJson = SelfDescribingJson(schema, eventsMap)
            snowPlowTracker.trackUnstructuredEvent(selfDescribingJson, context)
        } else {
            crashLogger.logHandledException(Exception("Snowplow: Couldn't track unstructured event, input map: $map"))
        }
    }

    companion object {
        const val TOOL_NAME = "Snowplow"
        const val SCREEN_VIEW_EVENT_NAME = "trackScreenViewEvent"
        const val UNSTRUCTURED_EVENT_NAME = "trackUnstructuredEvent"
        const val GENERATE_CONTEXT = "generateContext"
    }
}
