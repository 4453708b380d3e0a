/*
 * Provides one app-scoped SampleCrashLogger as the CrashLogger of the sample apps.
 */
package com.renvalio.di.sampleapps

import com.renvalio.di.AppScope
import com.renvalio.logging.CrashLogger
import dagger.Module
import dagger.Provides

/**
 * Sample apps log crashes nowhere.
 */
@Module
class SampleLoggingModule {

    @AppScope
    @Provides
    fun providesCrashLogger(): CrashLogger = SampleCrashLogger()
}
