/*
 * Supplies ForceUpgradeTracker objects built around a single EventLogger: get() takes the logger
 * from its provider on every call, and newInstance wraps it in a new tracker, so this factory
 * never returns the same tracker twice.
 */
package com.renvalio.appsupport.version.analytics;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForceUpgradeTracker_Factory implements Factory<ForceUpgradeTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public ForceUpgradeTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ForceUpgradeTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static ForceUpgradeTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new ForceUpgradeTracker_Factory(eventLoggerProvider);
  }

  public static ForceUpgradeTracker newInstance(EventLogger eventLogger) {
    return new ForceUpgradeTracker(eventLogger);
  }
}
