/*
 * Supplies RecommendedUpdateTracker objects, each built by newInstance around the EventLogger that
 * get() obtains from its provider at call time. The constructor and create only store that
 * provider, and no tracker is kept between calls.
 */
package com.renvalio.appsupport.version.analytics;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendedUpdateTracker_Factory implements Factory<RecommendedUpdateTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public RecommendedUpdateTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RecommendedUpdateTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static RecommendedUpdateTracker_Factory create(
      Provider<EventLogger> eventLoggerProvider) {
    return new RecommendedUpdateTracker_Factory(eventLoggerProvider);
  }

  public static RecommendedUpdateTracker newInstance(EventLogger eventLogger) {
    return new RecommendedUpdateTracker(eventLogger);
  }
}
