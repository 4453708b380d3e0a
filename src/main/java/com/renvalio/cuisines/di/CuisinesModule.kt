/*
 * Dagger module that builds the popular-cuisines view holder factory and its tracker. Both
 * providers are unscoped, so each request gets a new instance, and the factory receives a tracker
 * from the second provider.
 */
package com.renvalio.cuisines.di

import com.renvalio.analytics.EventLogger
import com.renvalio.cuisines.PopularCuisinesTracker
import com.renvalio.cuisines.home.PopularCuisinesViewHolderFactory
import com.renvalio.location.util.ProductionSuggestionSourceChecker
import dagger.Module
import dagger.Provides

@Module
class CuisinesModule {

    @Provides
    fun providesCuisinesCarouselViewHolderFactory(
        checker: ProductionSuggestionSourceChecker,
        tracker: PopularCuisinesTracker
    ): PopularCuisinesViewHolderFactory = PopularCuisinesViewHolderFactory(checker, tracker)

    @Provides
    fun providesPopularCuisinesTracker(logger: EventLogger): PopularCuisinesTracker =
        PopularCuisinesTracker(logger)
}
