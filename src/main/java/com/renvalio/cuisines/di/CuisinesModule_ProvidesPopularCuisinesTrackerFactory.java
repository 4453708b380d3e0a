/*
 * Builds a PopularCuisinesTracker through CuisinesModule, feeding it an EventLogger taken from a
 * provider on each get(). The static providesPopularCuisinesTracker does the same for callers
 * already holding a logger.
 */
package com.renvalio.cuisines.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.cuisines.PopularCuisinesTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CuisinesModule_ProvidesPopularCuisinesTrackerFactory implements Factory<PopularCuisinesTracker> {
  private final CuisinesModule module;

  /**
   * Read once per get(), so the provider is asked for a logger for every tracker built.
   */
  private final Provider<EventLogger> loggerProvider;

  public CuisinesModule_ProvidesPopularCuisinesTrackerFactory(CuisinesModule module,
      Provider<EventLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PopularCuisinesTracker get() {
    return providesPopularCuisinesTracker(module, loggerProvider.get());
  }

  public static CuisinesModule_ProvidesPopularCuisinesTrackerFactory create(CuisinesModule module,
      Provider<EventLogger> loggerProvider) {
    return new CuisinesModule_ProvidesPopularCuisinesTrackerFactory(module, loggerProvider);
  }

  public static PopularCuisinesTracker providesPopularCuisinesTracker(CuisinesModule instance,
      EventLogger logger) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null tracker from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesPopularCuisinesTracker(logger));
  }
}
