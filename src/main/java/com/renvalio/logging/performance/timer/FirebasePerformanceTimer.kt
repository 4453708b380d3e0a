/*
 * Starts a Firebase Performance trace for each name and stops it on request. Running traces are
 * kept by trimmed name, so start and stop calls that differ only by surrounding whitespace match.
 */
package com.renvalio.logging.performance.timer

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebasePerformanceTimer : Timer {
    private val traces = mutableMapOf<String, Trace>()

    override fun start(name: String) {
        val traceName = name.trim()
        // Drops the text after the last delimiter but keeps the delimiter, so "load$42" becomes
        // "load$". A name with no delimiter stays whole.
        val truncatedTraceName = traceName.replaceAfterLast(Timer.TIMER_DELIMITER, "")
        val trace = FirebasePerformance.getInstance().newTrace(truncatedTraceName)
        trace.start()
        traces[name.trim()] = trace
    }

    override fun stop(name: String) {
        traces.remove(name.trim())?.stop()
    }
}
