/*
 * Builds DriverReassignTracker objects for Dagger: get() pulls an EventLogger from the held
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.renvalio.helpcentre.ui.orderdetails;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverReassignTracker_Factory implements Factory<DriverReassignTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public DriverReassignTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public DriverReassignTracker get() {
    // Nothing is cached here, so every get() runs the constructor again and asks the provider for
    // a fresh EventLogger lookup.
    return newInstance(eventLoggerProvider.get());
  }

  public static DriverReassignTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new DriverReassignTracker_Factory(eventLoggerProvider);
  }

  public static DriverReassignTracker newInstance(EventLogger eventLogger) {
    return new DriverReassignTracker(eventLogger);
  }
}
