/*
 * Reads typed event fields and JSON contexts back out of a flat map. eventsMap collects each
 * data_X key, coerces its value using the matching type_X entry, and returns it under the name X.
 * contexts parses each context_ value as a ContextValue JSON string, the shape
 * SnowPlowContextGenerator writes, and runs that context's data through eventsMap.
 */
package com.renvalio.analytics.snowplowtracker

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renvalio.logging.CrashLogger
import javax.inject.Inject

class SnowPlowUnstructuredEventParser @Inject constructor(
    private val crashLogger: CrashLogger
) {

    private val gson = Gson()

    private fun toDouble(value: Any?): Double? {
        return when (value) {
            is Double -> value

            is String -> value.toDoubleOrNull()

            else -> null
        }
    }

    /**
     * Only number parses strings; boolean and string keep values already of that type, and unknown
     * types give null.
     */
    private fun coerceTypedValue(type: String, value: Any?) = when (type) {
        "number" -> toDouble(value)

        "boolean" -> value as? Boolean

        "string" -> value as? String

        else -> null
    }

    private fun parseTypedField(
        map: Map<String, Any>,
        fieldName: String
    ): Pair<String, Any>? {
        val type = map["type_$fieldName"]

        val value = map["data_$fieldName"]

        return if (value == null) {
            null
        } else if (type is String) {
            val coercedValue = coerceTypedValue(type, value)

            // Failed coercion keeps the raw value: data_n="abc" with type_n=number yields n to
            // "abc", while "9.5" yields 9.5.
            return if (coercedValue == null) fieldName to value else fieldName to coercedValue
        } else {
            fieldName to value
        }
    }

    fun eventsMap(map: Map<String, Any>): Map<String, Any> {
        return map.keys.asSequence()
            .filter { it.startsWith("data_") }
            .map { it.removePrefix("data_") }
            .mapNotNull { name -> parseTypedField(map, name) }
            .toMap()
    }

    /**
     * Returns Nothing? so each catch branch evaluates to null.
     */
    private fun logException(ex: Exception): Nothing? {
        crashLogger.logHandledException(ex)
        return null
    }

    private fun parseContext(entry: Any?): Pair<String, Map<String, Any>>? {
        // A non-string entry or malformed JSON is logged and that context is skipped; exceptions
        // outside the caught types propagate.
        return try {
            val jsonContext = entry as String

            val contextValue: ContextValue = gson.fromJson(jsonContext, ContextValue::class.java)

            contextValue.schema to eventsMap(contextValue.data)
        } catch (ex: NullPointerException) {
            logException(ex)
        } catch (ex: IllegalArgumentException) {
            logException(ex)
        } catch (ex: IllegalStateException) {
            logException(ex)
        } catch (ex: JsonSyntaxException) {
            logException(ex)
        } catch (ex: ClassCastException) {
            logException(ex)
        }
    }

    fun contexts(map: Map<String, Any>): List<Pair<String, Map<String, Any>>> =
        map.filterKeys { k -> k.startsWith("context_") }
            .mapNotNull { entry -> parseContext(entry.value) }
}
