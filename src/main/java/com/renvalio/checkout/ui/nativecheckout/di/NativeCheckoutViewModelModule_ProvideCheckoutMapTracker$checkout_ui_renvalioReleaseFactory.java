/*
 * Supplies a CheckoutMapTracker built from an EventLogger. get() resolves the logger provider and
 * passes the logger to NativeCheckoutViewModelModule.INSTANCE, whose result is returned only if it
 * is non-null.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.checkout.ui.nativecheckout.tracking.CheckoutMapTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeCheckoutViewModelModule_ProvideCheckoutMapTracker$checkout_ui_renvalioReleaseFactory implements Factory<CheckoutMapTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public NativeCheckoutViewModelModule_ProvideCheckoutMapTracker$checkout_ui_renvalioReleaseFactory(
      Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CheckoutMapTracker get() {
    // The logger is looked up on every call. Two calls may get different trackers or loggers,
    // depending on how the bindings behind the provider are scoped.
    return provideCheckoutMapTracker$checkout_ui_renvalioRelease(eventLoggerProvider.get());
  }

  public static NativeCheckoutViewModelModule_ProvideCheckoutMapTracker$checkout_ui_renvalioReleaseFactory create(
      Provider<EventLogger> eventLoggerProvider) {
    return new NativeCheckoutViewModelModule_ProvideCheckoutMapTracker$checkout_ui_renvalioReleaseFactory(eventLoggerProvider);
  }

  public static CheckoutMapTracker provideCheckoutMapTracker$checkout_ui_renvalioRelease(
      EventLogger eventLogger) {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NativeCheckoutViewModelModule.INSTANCE.provideCheckoutMapTracker$checkout_ui_renvalioRelease(eventLogger));
  }
}
