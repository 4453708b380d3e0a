/*
 * Produces ForgotPasswordTracker objects for Dagger from two providers, one for an EventLogger and
 * one for a FormEventTracker. get() fetches both and calls newInstance, which constructs the
 * tracker. create() and the constructor only store the providers, so nothing is resolved until
 * get() runs.
 */
package com.renvalio.authorization.ui.tracking.trackers;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.form.FormEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgotPasswordTracker_Factory implements Factory<ForgotPasswordTracker> {
  private final Provider<EventLogger> loggerProvider;

  private final Provider<FormEventTracker> trackerProvider;

  public ForgotPasswordTracker_Factory(Provider<EventLogger> loggerProvider,
      Provider<FormEventTracker> trackerProvider) {
    this.loggerProvider = loggerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ForgotPasswordTracker get() {
    // The logger is fetched before the form tracker, matching the constructor's parameter order,
    // and each call yields a new ForgotPasswordTracker.
    return newInstance(loggerProvider.get(), trackerProvider.get());
  }

  public static ForgotPasswordTracker_Factory create(Provider<EventLogger> loggerProvider,
      Provider<FormEventTracker> trackerProvider) {
    return new ForgotPasswordTracker_Factory(loggerProvider, trackerProvider);
  }

  public static ForgotPasswordTracker newInstance(EventLogger logger,
      FormEventTracker tracker) {
    return new ForgotPasswordTracker(logger, tracker);
  }
}
