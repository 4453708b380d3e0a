/*
 * Turns a flat property map into a JSON context string made of the schema plus string data, or
 * logs the map and returns null when it holds no string schema.
 */
package com.renvalio.analytics.snowplowtracker

import com.google.gson.Gson
import com.renvalio.logging.CrashLogger
import javax.inject.Inject

class SnowPlowContextGenerator @Inject constructor(
    private val crashLogger: CrashLogger
) {
    private val gson = Gson()

    /**
     * Mutates the caller's map: for example {schema=s, eventName=e, n=3, k=v} gives
     * {"schema":"s","data":{"n":"","k":"v"}}, because non-string values become empty strings.
     */
    fun generateContextMaybe(map: MutableMap<String, Any>): String? =
        if (map["schema"] is String) {
            map.remove("eventName")
            map.remove("providerName")
            val schema = map["schema"] as String
            map.remove("schema")
            val serialisableMap = map.mapValues {
                (it.value as? String).orEmpty()
            }
            val contextValue = ContextValue(
                schema = schema,
                data = serialisableMap
            )
            gson.toJson(contextValue)
        } else {
            crashLogger.logHandledException(Exception("Snowplow: Tried to generate context but failed, input map: $map"))
            null
        }
}
