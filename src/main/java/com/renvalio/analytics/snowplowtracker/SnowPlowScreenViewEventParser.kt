package com.renvalio.analytics.snowplowtracker

/**
 * Reads a screen view from a tag payload: its screen name from "data_name" and its screen id
 * from "data_id", the same "data_" keys [SnowPlowUnstructuredEventParser] reads.
 */
class SnowPlowScreenViewEventParser {

    /** (screen name, screen id); the name is null when the payload has none, and nothing is tracked. */
    fun screenViewEvent(map: Map<String, Any>): Pair<String?, String?> =
        (map["data_name"] as? String)?.takeIf { it.isNotEmpty() } to map["data_id"] as? String
}
