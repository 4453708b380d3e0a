/*
 * Builds carousel EventTracker objects for Dagger from an EventLogger provider. get asks the
 * provider each time and passes the result to newInstance, which calls the constructor.
 */
package com.renvalio.analytics.carousel;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public EventTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public EventTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static EventTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new EventTracker_Factory(eventLoggerProvider);
  }

  // Constructs a tracker directly from a ready EventLogger without going through any provider.
  public static EventTracker newInstance(EventLogger eventLogger) {
    return new EventTracker(eventLogger);
  }
}
