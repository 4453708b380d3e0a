/*
 * Supplies an injectable Clock that uses the device's default time zone.
 */
package com.renvalio.serp.screen.di

import dagger.Module
import dagger.Provides
import java.time.Clock
import java.time.ZoneId

@Module
object ClockModule {

    @Provides
    internal fun providesClock(): Clock = Clock.system(ZoneId.systemDefault())
}
