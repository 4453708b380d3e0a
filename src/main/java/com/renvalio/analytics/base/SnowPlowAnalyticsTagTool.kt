package com.renvalio.analytics.base

/**
 * A tag tool that, besides logging events, can build a SnowPlow context (as JSON) from a tag
 * payload for other tags to attach.
 */
interface SnowPlowAnalyticsTagTool : AnalyticsTagTool {

    /** The context JSON for a "generateContext" payload; any other payload is logged, giving null. */
    fun generateContextMaybe(name: String, map: MutableMap<String, Any>): String?
}
