/*
 * Provides a PerformanceLogger backed by one LogcatPerformanceTimer. The binding has no scope, so
 * each injection builds a new logger.
 */
package com.renvalio.di.sampleapps

import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.logging.performance.timer.LogcatPerformanceTimer
import dagger.Module
import dagger.Provides

@Module
object SamplePerformanceModule {

    @Provides
    fun providePerformanceLogger(): PerformanceLogger =
        PerformanceLogger(listOf(LogcatPerformanceTimer()))
}
