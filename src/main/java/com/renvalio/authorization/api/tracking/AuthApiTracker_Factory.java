/*
 * Dagger factory that builds an AuthApiTracker around an EventLogger taken from its single stored
 * provider.
 */
package com.renvalio.authorization.api.tracking;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthApiTracker_Factory implements Factory<AuthApiTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public AuthApiTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AuthApiTracker get() {
    // The logger is fetched at call time, not when the factory is created. Each get therefore sees
    // whatever the provider yields at that moment and returns a new tracker.
    return newInstance(eventLoggerProvider.get());
  }

  public static AuthApiTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new AuthApiTracker_Factory(eventLoggerProvider);
  }

  // Builds a tracker directly from a logger the caller already holds, without going through a
  // provider.
  public static AuthApiTracker newInstance(EventLogger eventLogger) {
    return new AuthApiTracker(eventLogger);
  }
}
