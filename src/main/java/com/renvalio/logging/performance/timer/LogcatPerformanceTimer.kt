/*
 * Records a start time for each name on start and removes it on stop, without reporting any
 * duration.
 */
package com.renvalio.logging.performance.timer

import android.os.SystemClock

class LogcatPerformanceTimer : Timer {
    private val startTimes = mutableMapOf<String, Long>()

    override fun start(name: String) {
        startTimes[name] = SystemClock.elapsedRealtime()
    }

    override fun stop(name: String) {
        startTimes.remove(name)
    }
}
