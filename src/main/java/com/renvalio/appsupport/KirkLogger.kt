/*
 * Sends info-level log entries for the AppSupport module to Kirk. Each method builds a fresh
 * CaptainsLog, fills its fields map, and passes it to kirk.log. The event methods differ only in
 * the EventType value they set. The plain log method sets no EventType at all.
 */
package com.renvalio.appsupport

import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog
import com.renvalio.kirk.logs.LogType
import javax.inject.Inject

class KirkLogger @Inject constructor(private val kirk: Kirk) {

    fun log(message: String) {
        // A new CaptainsLog on every call means fields from one entry never carry into the next.
        kirk.log(CaptainsLog().apply {
            fields["Module"] = "AppSupport"
            fields["Message"] = message
            // Every method here sends this same INFO level, so Kirk cannot tell these entries
            // apart by level, only by EventType.
            fields["je_logtype"] = LogType.INFO.logType
        })
    }

    fun logRecommendUpdate(message: String) {
        kirk.log(CaptainsLog().apply {
            fields["Module"] = "AppSupport"
            fields["Message"] = message
            fields["EventType"] = "RecommendUpdate"
            fields["je_logtype"] = LogType.INFO.logType
        })
    }

    fun logForceUpdate(message: String) {
        kirk.log(CaptainsLog().apply {
            fields["Module"] = "AppSupport"
            fields["Message"] = message
            fields["EventType"] = "ForceUpdate"
            fields["je_logtype"] = LogType.INFO.logType
        })
    }

    fun logOffline(message: String) {
        kirk.log(CaptainsLog().apply {
            fields["Module"] = "AppSupport"
            fields["Message"] = message
            fields["EventType"] = "Offline"
            fields["je_logtype"] = LogType.INFO.logType
        })
    }

    fun logAndroidVersionNotSupported(message: String) {
        kirk.log(CaptainsLog().apply {
            fields["Module"] = "AppSupport"
            fields["Message"] = message
            fields["EventType"] = "AndroidVersionNotSupported"
            fields["je_logtype"] = LogType.INFO.logType
        })
    }
}
