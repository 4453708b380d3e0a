/*
 * Measures the time between start and stop for a name. It then sends the duration, with the name
 * as message, as a log record through the injected Kirk instance.
 */
package com.renvalio.logging.performance.timer

import android.os.SystemClock
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog
import com.renvalio.kirk.logs.LogType
import com.renvalio.logging.Logger

class KibanaPerformanceTimer(private val kirk: Kirk) : Timer {
    private val startTimes = mutableMapOf<String, Long>()

    override fun start(name: String) {
        Logger.d(PERFORMANCE_LOGGING_TAG, "start() $name")
        // Names are used untrimmed here, so stop must pass exactly the same string as start.
        startTimes[name] = SystemClock.elapsedRealtime()
    }

    override fun stop(name: String) {
        Logger.d(PERFORMANCE_LOGGING_TAG, "stop() $name")
        val startTime = startTimes.remove(name)
        // A stop with no earlier start, or a second stop for the same name, finds no entry and
        // sends nothing.
        startTime?.let { start ->
            val timeElapsed = SystemClock.elapsedRealtime() - start
            val log = CaptainsLog().apply {
                fields["Module"] = "Performance"
                fields["Message"] = name
                fields["ResponseTime"] = timeElapsed
                fields["je_logtype"] = LogType.INFO.logType
            }
            kirk.log(log)
            Logger.d(PERFORMANCE_LOGGING_TAG, "Logging TraceMetric - $name: ${timeElapsed}ms")
        }
    }

    companion object {
        private const val PERFORMANCE_LOGGING_TAG = "KibanaPerformanceLogger"
    }
}
