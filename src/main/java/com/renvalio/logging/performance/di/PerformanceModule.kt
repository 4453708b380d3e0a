/*
 * Supplies the performance timers to Dagger and builds a PerformanceLogger holding the Firebase,
 * Kibana and Logcat timers.
 */
package com.renvalio.logging.performance.di

import com.renvalio.kirk.Kirk
import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.logging.performance.timer.FirebasePerformanceTimer
import com.renvalio.logging.performance.timer.KibanaPerformanceTimer
import com.renvalio.logging.performance.timer.LogcatPerformanceTimer
import com.renvalio.logging.performance.timer.Timer
import dagger.Module
import dagger.Provides

@Module
object PerformanceModule {
    /**
     * This factory is mutable. The list is passed through it when the logger is provided, so
     * reassigning it changes what providePerformanceLogger returns for the same timers.
     */
    var loggerDefinition =
        { list: List<Timer> -> PerformanceLogger(list) }

    /**
     * The providers carry no scope annotation, so Dagger calls them again for each injection and
     * creates new timer instances each time.
     */
    @Provides
    fun provideFirebasePerformanceTimer(): FirebasePerformanceTimer {
        return FirebasePerformanceTimer()
    }

    @Provides
    fun provideKibanaPerformanceLogger(kirk: Kirk): KibanaPerformanceTimer {
        return KibanaPerformanceTimer(kirk)
    }

    @Provides
    fun provideLogcatPerformanceLogger(): LogcatPerformanceTimer {
        return LogcatPerformanceTimer()
    }

    @Provides
    fun providePerformanceLogger(
        firebasePerformanceTimer: FirebasePerformanceTimer,
        kibanaPerformanceTimer: KibanaPerformanceTimer,
        logcatTimer: LogcatPerformanceTimer
    ): PerformanceLogger {
        // Timers are started and stopped in list order, Firebase first, then Kibana, then Logcat.
        val timerList = mutableListOf<Timer>(firebasePerformanceTimer, kibanaPerformanceTimer, logcatTimer)
        return loggerDefinition(timerList)
    }
}
