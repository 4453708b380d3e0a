/*
 * Builds NativeCheckoutEventLogger objects for Dagger from two providers, an EventLogger and a
 * FormEventTracker. get asks each provider once, the logger first and then the tracker, and hands
 * both to newInstance, which calls the constructor. create only wraps the two providers in a new
 * factory.
 */
package com.renvalio.checkout.ui.nativecheckout.tracking;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.form.FormEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeCheckoutEventLogger_Factory implements Factory<NativeCheckoutEventLogger> {
  private final Provider<EventLogger> loggerProvider;

  private final Provider<FormEventTracker> trackerProvider;

  public NativeCheckoutEventLogger_Factory(Provider<EventLogger> loggerProvider,
      Provider<FormEventTracker> trackerProvider) {
    this.loggerProvider = loggerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NativeCheckoutEventLogger get() {
    return newInstance(loggerProvider.get(), trackerProvider.get());
  }

  public static NativeCheckoutEventLogger_Factory create(Provider<EventLogger> loggerProvider,
      Provider<FormEventTracker> trackerProvider) {
    return new NativeCheckoutEventLogger_Factory(loggerProvider, trackerProvider);
  }

  /**
   * Takes the logger and the tracker in the constructor's own order. Callers that already hold
   * both values can skip the providers entirely.
   */
  public static NativeCheckoutEventLogger newInstance(EventLogger logger,
      FormEventTracker tracker) {
    return new NativeCheckoutEventLogger(logger, tracker);
  }
}
