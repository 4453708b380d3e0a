/*
 * Converts telemetry logs between a stored form, where each entry is a JSON object string with its
 * own "i" field, and a wire form, one object holding a single "i" plus a "logs" array;
 * mapLogsFromWireToDbFormat copies that shared "i" back into every entry.
 */
package com.lorrovia.sdk.ubform.telemetry

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class UbTelemetryMapper : TelemetryMapper {

    override fun mapLogsFromDbToWireFormat(logs: List<String>): String {
        var id: JSONObject? = null
        val logJsonArray = JSONArray("[]")
        logs.forEachIndexed { index, element ->
            try {
                val logJsonObject = JSONObject(element)

                // Every entry loses its "i" field; only the first entry's value is kept.
                val logId = logJsonObject.remove("i")
                if (index == 0) {
                    // If the first entry is malformed, id stays null and the result is an empty
                    // string even when later entries parse.
                    id = logId as JSONObject?
                }
                logJsonArray.put(logJsonObject)
            } catch (e: JSONException) {
                // Malformed log entries are skipped.
            }
        }

        return id?.let { JSONObject().put("i", id).put("logs", logJsonArray).toString() } ?: ""
    }

    override fun mapLogsFromWireToDbFormat(logs: String): String {
        return try {
            val logObject = JSONObject(logs)
            val id = logObject["i"]
            val array = logObject.remove("logs") as JSONArray?

            val newArray = JSONArray()

            array?.let {
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    item.put("i", id)
                    newArray.put(item)
                }
            }

            // Stripping the brackets leaves comma-joined objects, e.g. [{"a":1}] becomes
            // {"a":1,"i":…}; a missing "logs" array yields an empty string.
            newArray.toString().removeSurrounding("[", "]")
        } catch (e: JSONException) {
            ""
        }
    }
}
