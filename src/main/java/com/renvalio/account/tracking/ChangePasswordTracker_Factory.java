/*
 * Supplies ChangePasswordTracker objects to Dagger: get takes an EventLogger from the stored
 * provider and hands it to newInstance, which calls the tracker's constructor.
 */
package com.renvalio.account.tracking;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordTracker_Factory implements Factory<ChangePasswordTracker> {
  private final Provider<EventLogger> loggerProvider;

  public ChangePasswordTracker_Factory(Provider<EventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChangePasswordTracker get() {
    // Nothing is cached, so each get asks the provider again and returns a separate tracker.
    return newInstance(loggerProvider.get());
  }

  public static ChangePasswordTracker_Factory create(Provider<EventLogger> loggerProvider) {
    return new ChangePasswordTracker_Factory(loggerProvider);
  }

  public static ChangePasswordTracker newInstance(EventLogger logger) {
    return new ChangePasswordTracker(logger);
  }
}
