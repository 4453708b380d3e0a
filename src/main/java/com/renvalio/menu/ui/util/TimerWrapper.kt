/*
 * Starts and stops two performance timers, API loading and manifest loading, through
 * PerformanceLogger. Each timer name gets the caller's time value appended, so a stop call must
 * pass the same time as its matching start.
 */
package com.renvalio.menu.ui.util

import com.renvalio.logging.performance.PerformanceLogger
import javax.inject.Inject

private const val APP_LAUNCH_API_TIMER = "Global Menu API Loading"
private const val APP_LAUNCH_MANIFEST_TIMER = "Global Menu Manifest Loading"

class TimerWrapper @Inject constructor(private val performanceLogger: PerformanceLogger) {

    /**
     * In the template, $$ yields a literal dollar sign before the time. Example: the API timer
     * with time 42 becomes Global Menu API Loading$42.
     */
    private fun buildTimerName(name: String, time: Long) = "$name$$time"

    fun startApiLoadTimer(time: Long) {
        performanceLogger.startTimer(buildTimerName(APP_LAUNCH_API_TIMER, time))
    }

    fun startManifestLoadTimer(time: Long) {
        performanceLogger.startTimer(buildTimerName(APP_LAUNCH_MANIFEST_TIMER, time))
    }

    fun stopApiLoadTimer(time: Long) {
        performanceLogger.stopTimer(buildTimerName(APP_LAUNCH_API_TIMER, time))
    }

    fun stopManifestLoadTimer(time: Long) {
        performanceLogger.stopTimer(buildTimerName(APP_LAUNCH_MANIFEST_TIMER, time))
    }
}
