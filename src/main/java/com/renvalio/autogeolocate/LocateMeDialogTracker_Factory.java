/*
 * Supplies LocateMeDialogTracker instances for Dagger, each wrapping the EventLogger that its
 * Provider returns when get() runs. The constructor and create() only store the provider, and
 * newInstance is the direct constructor call, so each get() constructs a new tracker.
 */
package com.renvalio.autogeolocate;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocateMeDialogTracker_Factory implements Factory<LocateMeDialogTracker> {
  private final Provider<EventLogger> loggerProvider;

  public LocateMeDialogTracker_Factory(Provider<EventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocateMeDialogTracker get() {
    return newInstance(loggerProvider.get());
  }

  public static LocateMeDialogTracker_Factory create(Provider<EventLogger> loggerProvider) {
    return new LocateMeDialogTracker_Factory(loggerProvider);
  }

  public static LocateMeDialogTracker newInstance(EventLogger logger) {
    return new LocateMeDialogTracker(logger);
  }
}
