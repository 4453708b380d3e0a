/*
 * Produces ResetPasswordTracker objects for Dagger in the same shape as the forgot-password
 * factory: an EventLogger and a FormEventTracker, each from its own Provider. The providers are
 * stored on construction and resolved only when get() runs.
 */
package com.renvalio.authorization.ui.tracking.trackers;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.form.FormEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordTracker_Factory implements Factory<ResetPasswordTracker> {
  private final Provider<EventLogger> loggerProvider;

  private final Provider<FormEventTracker> trackerProvider;

  public ResetPasswordTracker_Factory(Provider<EventLogger> loggerProvider,
      Provider<FormEventTracker> trackerProvider) {
    this.loggerProvider = loggerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ResetPasswordTracker get() {
    // Each call fetches the logger, then the form tracker, and builds a new ResetPasswordTracker
    // from them in that parameter order.
    return newInstance(loggerProvider.get(), trackerProvider.get());
  }

  public static ResetPasswordTracker_Factory create(Provider<EventLogger> loggerProvider,
      Provider<FormEventTracker> trackerProvider) {
    return new ResetPasswordTracker_Factory(loggerProvider, trackerProvider);
  }

  public static ResetPasswordTracker newInstance(EventLogger logger, FormEventTracker tracker) {
    return new ResetPasswordTracker(logger, tracker);
  }
}
