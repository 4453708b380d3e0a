/*
 * Supplies the restaurant info graph with a system Clock in UTC.
 */
package com.renvalio.restaurantinfo.di

import dagger.Module
import dagger.Provides
import java.time.Clock

@Module
object RestaurantInfoModule {

    @Provides
    internal fun providesClock(): Clock {
        return Clock.systemUTC()
    }
}
