/*
 * Provides a SmartLockTracker that SmartLockModule builds from an EventLogger. The logger is
 * resolved when get runs, and an exception is thrown if the module returns null.
 */
package com.renvalio.smartlock.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.smartlock.tracking.SmartLockTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SmartLockModule_ProvidesSmartLockTrackerFactory implements Factory<SmartLockTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public SmartLockModule_ProvidesSmartLockTrackerFactory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SmartLockTracker get() {
    // Each call resolves the logger and asks the module for a new tracker; nothing is cached here.
    return providesSmartLockTracker(eventLoggerProvider.get());
  }

  public static SmartLockModule_ProvidesSmartLockTrackerFactory create(Provider<EventLogger> eventLoggerProvider) {
    return new SmartLockModule_ProvidesSmartLockTrackerFactory(eventLoggerProvider);
  }

  /**
   * Static path for callers that already hold an EventLogger; it applies the same null check as
   * get.
   */
  public static SmartLockTracker providesSmartLockTracker(EventLogger eventLogger) {
    return Preconditions.checkNotNullFromProvides(SmartLockModule.INSTANCE.providesSmartLockTracker(eventLogger));
  }
}
