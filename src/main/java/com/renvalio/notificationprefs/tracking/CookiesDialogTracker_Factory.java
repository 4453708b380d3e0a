/*
 * Builds CookiesDialogTracker objects for Dagger: get() takes an EventLogger from the stored
 * provider and hands it to newInstance, so every call returns a new tracker.
 */
package com.renvalio.notificationprefs.tracking;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CookiesDialogTracker_Factory implements Factory<CookiesDialogTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public CookiesDialogTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CookiesDialogTracker get() {
    // The logger is fetched on each call, not when the factory is built, so the logger binding's
    // scope decides whether trackers share one logger.
    return newInstance(eventLoggerProvider.get());
  }

  public static CookiesDialogTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new CookiesDialogTracker_Factory(eventLoggerProvider);
  }

  public static CookiesDialogTracker newInstance(EventLogger eventLogger) {
    return new CookiesDialogTracker(eventLogger);
  }
}
