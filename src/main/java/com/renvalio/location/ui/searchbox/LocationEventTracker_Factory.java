/*
 * Builds LocationEventTracker for Dagger from a single EventLogger. get resolves the provider on
 * every call and passes the logger to newInstance, so each get yields a new tracker.
 */
package com.renvalio.location.ui.searchbox;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationEventTracker_Factory implements Factory<LocationEventTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public LocationEventTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LocationEventTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static LocationEventTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    // Returns a new factory object on every call rather than a shared one.
    return new LocationEventTracker_Factory(eventLoggerProvider);
  }

  public static LocationEventTracker newInstance(EventLogger eventLogger) {
    return new LocationEventTracker(eventLogger);
  }
}
