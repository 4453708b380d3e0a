/*
 * Builds NotificationPreferencesTracker objects for Dagger from an Application and an EventLogger.
 * The constructor and create() only store the two providers. get() asks both providers for a value
 * at call time and passes the values through newInstance, the one place here that calls the
 * tracker constructor, so each get() returns a new tracker.
 */
package com.renvalio.notificationprefs.tracking;

import android.app.Application;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationPreferencesTracker_Factory implements Factory<NotificationPreferencesTracker> {
  private final Provider<Application> applicationProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public NotificationPreferencesTracker_Factory(Provider<Application> applicationProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public NotificationPreferencesTracker get() {
    // Java evaluates these arguments left to right, so the application provider is read before the
    // logger provider. The order must match newInstance's parameters because the values are passed
    // by position.
    return newInstance(applicationProvider.get(), eventLoggerProvider.get());
  }

  public static NotificationPreferencesTracker_Factory create(
      Provider<Application> applicationProvider, Provider<EventLogger> eventLoggerProvider) {
    return new NotificationPreferencesTracker_Factory(applicationProvider, eventLoggerProvider);
  }

  public static NotificationPreferencesTracker newInstance(Application application,
      EventLogger eventLogger) {
    return new NotificationPreferencesTracker(application, eventLogger);
  }
}
