/*
 * Builds CheckoutMapTracker objects for Dagger. get pulls an EventLogger from the stored provider
 * and passes it to newInstance, which calls the constructor, while create wraps a provider in a
 * new factory.
 */
package com.renvalio.checkout.ui.nativecheckout.tracking;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckoutMapTracker_Factory implements Factory<CheckoutMapTracker> {
  private final Provider<EventLogger> loggerProvider;

  public CheckoutMapTracker_Factory(Provider<EventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckoutMapTracker get() {
    return newInstance(loggerProvider.get());
  }

  public static CheckoutMapTracker_Factory create(Provider<EventLogger> loggerProvider) {
    return new CheckoutMapTracker_Factory(loggerProvider);
  }

  /**
   * Can be used without a provider when the logger is already at hand.
   */
  public static CheckoutMapTracker newInstance(EventLogger logger) {
    return new CheckoutMapTracker(logger);
  }
}
