/*
 * Sends each start or stop call to every timer, in list order, under the same name.
 */
package com.renvalio.logging.performance

import com.renvalio.logging.performance.timer.Timer

class PerformanceLogger(
    private val timers: List<Timer>
) {

    fun startTimer(name: String) {
        timers.forEach { it.start(name) }
    }

    fun stopTimer(name: String) {
        timers.forEach { it.stop(name) }
    }
}

/**
 * stopTimer runs only after block returns normally, so a throw leaves every timer started.
 */
inline fun <T> PerformanceLogger.measure(name: String, block: () -> T): T {
    this.startTimer(name)
    return block().also {
        this.stopTimer(name)
    }
}
