/*
 * Collects key/value pairs in insertion order, optionally Base64-encoding each value, and joins
 * them as space-separated key:value items. For example, putting a→1 and then b→2 builds "a:1 b:2".
 */
package com.renvalio.authorization.api.util

import android.util.Base64
import kotlin.jvm.JvmOverloads

class ACRValuesBuilder {
    private val pairs = LinkedHashMap<String, String>()

    fun build(): String {
        val builder = StringBuilder()
        for (entry in pairs) {
            builder.append(entry.key).append(":").append(entry.value).append(" ")
        }
        // Removes the trailing space; with no pairs the length is 0, so at least one put must come
        // before build.
        builder.setLength(builder.length - 1)
        builder.trimToSize()
        return builder.toString()
    }

    @JvmOverloads
    fun put(key: String, value: String, encodeToBase64: Boolean = false): ACRValuesBuilder = apply {
        try {
            pairs.put(key, if (encodeToBase64) Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) else value)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
