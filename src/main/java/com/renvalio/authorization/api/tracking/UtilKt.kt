/*
 * Formats a tracking event for debug output: a leading line break, the type, then one "key: value"
 * line per data entry in iteration order.
 */
@file:JvmName("UtilKt")

package com.renvalio.authorization.api.tracking

import com.renvalio.analytics.events.TrackingEvent

fun getEventString(event: TrackingEvent): String {
    val builder = StringBuilder().appendln()
    builder.append("type: ${event.type}")
    val eventString = builder.appendln().also {
        for ((key, value) in event.data) {
            it.append("$key: $value")
            it.appendln()
        }
    }.toString()
    return eventString
}
