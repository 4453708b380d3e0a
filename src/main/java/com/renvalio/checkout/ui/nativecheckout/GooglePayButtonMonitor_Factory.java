/*
 * Creates GooglePayButtonMonitor objects for Dagger from two providers, a CheckoutLogger and a
 * CrashLogger. get() pulls one value from each provider and passes both to newInstance, which
 * calls the monitor's constructor in that argument order. create and the constructor only store
 * the providers and build no monitor.
 */
package com.renvalio.checkout.ui.nativecheckout;

import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.logging.CrashLogger;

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
public final class GooglePayButtonMonitor_Factory implements Factory<GooglePayButtonMonitor> {
  private final Provider<CheckoutLogger> checkoutLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public GooglePayButtonMonitor_Factory(Provider<CheckoutLogger> checkoutLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.checkoutLoggerProvider = checkoutLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public GooglePayButtonMonitor get() {
    // The checkout logger is fetched before the crash logger, because Java evaluates arguments
    // left to right. Both are requested again on every call.
    return newInstance(checkoutLoggerProvider.get(), crashLoggerProvider.get());
  }

  public static GooglePayButtonMonitor_Factory create(
      Provider<CheckoutLogger> checkoutLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new GooglePayButtonMonitor_Factory(checkoutLoggerProvider, crashLoggerProvider);
  }

  public static GooglePayButtonMonitor newInstance(CheckoutLogger checkoutLogger,
      CrashLogger crashLogger) {
    return new GooglePayButtonMonitor(checkoutLogger, crashLogger);
  }
}
