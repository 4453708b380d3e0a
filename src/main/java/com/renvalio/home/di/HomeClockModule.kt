/*
 * Supplies one UTC system Clock per component, so time-based code reads an injectable clock.
 */
package com.renvalio.home.di

import com.renvalio.di.ActivityScope
import dagger.Module
import dagger.Provides
import java.time.Clock

@Module
object HomeClockModule {
    @ActivityScope
    @Provides
    internal fun providesClock(): Clock = Clock.systemUTC()
}
