/*
 * Supplies a UTC system clock to code that needs the current time.
 */
package com.renvalio.activebasketfinder.di

import dagger.Module
import dagger.Provides
import java.time.Clock

@Module
internal object ClockModule {
    @Provides
    internal fun providesClock(): Clock {
        return Clock.systemUTC()
    }
}
