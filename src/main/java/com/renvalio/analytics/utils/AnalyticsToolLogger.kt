/*
 * Sends analytics debug and error messages to the shared logging Logger under the tag
 * "AnalyticsModule" plus this instance's name.
 */
package com.renvalio.analytics.utils

import android.os.Bundle

class AnalyticsToolLogger(private val name: String) : Logger {

    override fun logD(debugString: String) {
        com.renvalio.logging.Logger.d("AnalyticsModule $name", debugString)
    }

    override fun logE(errorString: String) {
        com.renvalio.logging.Logger.e("AnalyticsModule $name", errorString)
    }

    fun logToConsole(toLog: String) {
        logD(toLog)
    }

    fun logEToConsole(toLog: String) {
        logE(toLog)
    }

    fun logToConsole(name: String, bundle: Bundle) {
        // Here name is the parameter, which shadows the property, but logD still tags the entry
        // with the constructor name.
        logD("Event from Function Callback: $name")

        // Builds one multi-line debug entry with a "key: … | value: …" line for each bundle key.
        val sb = StringBuilder().apply {
            append("Data from $name")
            append("\n")
            bundle.keySet().forEach {
                append("key: $it | value: ${bundle.get(it)}\n")
            }
        }.toString()

        logD(sb)
    }
}
