/*
 * Supplies a UTC system clock to the menu dependency graph.
 */
package com.renvalio.menu.di

import dagger.Module
import dagger.Provides
import java.time.Clock

@Module
internal object ClockModule {

    @Provides
    internal fun providesClock(): Clock = Clock.systemUTC()
}
