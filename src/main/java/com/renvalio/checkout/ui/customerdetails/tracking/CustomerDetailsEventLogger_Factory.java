/*
 * Creates CustomerDetailsEventLogger objects by pulling an EventLogger and a FormEventTracker from
 * the Providers it has held since construction, once per get call.
 */
package com.renvalio.checkout.ui.customerdetails.tracking;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.form.FormEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerDetailsEventLogger_Factory implements Factory<CustomerDetailsEventLogger> {
  private final Provider<EventLogger> loggerProvider;

  private final Provider<FormEventTracker> trackerProvider;

  public CustomerDetailsEventLogger_Factory(Provider<EventLogger> loggerProvider,
      Provider<FormEventTracker> trackerProvider) {
    this.loggerProvider = loggerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CustomerDetailsEventLogger get() {
    // Both providers are queried on every call, so each call builds a new logger, while whether
    // its two collaborators are shared depends on the providers' own scoping.
    return newInstance(loggerProvider.get(), trackerProvider.get());
  }

  public static CustomerDetailsEventLogger_Factory create(Provider<EventLogger> loggerProvider,
      Provider<FormEventTracker> trackerProvider) {
    return new CustomerDetailsEventLogger_Factory(loggerProvider, trackerProvider);
  }

  public static CustomerDetailsEventLogger newInstance(EventLogger logger,
      FormEventTracker tracker) {
    return new CustomerDetailsEventLogger(logger, tracker);
  }
}
