/*
 * Creates FavouritesTracker objects, each with an EventLogger taken from the injected provider.
 * get() calls the provider and then the constructor, so every call yields a new tracker.
 * newInstance lets callers that already hold an EventLogger skip the provider.
 */
package com.renvalio.menu.analytics;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FavouritesTracker_Factory implements Factory<FavouritesTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public FavouritesTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public FavouritesTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static FavouritesTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new FavouritesTracker_Factory(eventLoggerProvider);
  }

  public static FavouritesTracker newInstance(EventLogger eventLogger) {
    return new FavouritesTracker(eventLogger);
  }
}
