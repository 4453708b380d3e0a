/*
 * Common start/stop contract for named timers, plus a factory that builds a timer from two
 * lambdas.
 */
package com.renvalio.logging.performance.timer

interface Timer {
    fun start(name: String)
    fun stop(name: String)

    companion object {
        // Separator at whose last occurrence FirebasePerformanceTimer cuts trace names.
        const val TIMER_DELIMITER = '$'

        // Lets callers write Timer(startLambda, stopLambda).
        operator fun invoke(start: (String) -> Unit, stop: (String) -> Unit) = object : Timer {
            override fun start(name: String) {
                start.invoke(name)
            }

            override fun stop(name: String) {
                stop.invoke(name)
            }
        }
    }
}
