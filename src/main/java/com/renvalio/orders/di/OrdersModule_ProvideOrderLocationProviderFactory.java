/*
 * Builds the DriverLocationProvider binding, which OrdersModule implements as a
 * PubNubDriverLocationProvider. On every get() it resolves five providers in the order Handler,
 * TimeProvider, AppConfiguration, Gson and CrashLogger, and passes them in that same order to
 * OrdersModule.providesOrderLocationProvider. Consumers receive the interface type, so they do not
 * depend on the PubNub class.
 */
package com.renvalio.orders.di;

import android.os.Handler;

import com.google.gson.Gson;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.logging.CrashLogger;
import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.DriverLocationProvider;
import com.renvalio.utilities.time.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersModule_ProvideOrderLocationProviderFactory implements Factory<DriverLocationProvider> {
  private final Provider<Handler> handlerProvider;

  /**
   * Despite lacking the Provider suffix of its siblings, this holds a Provider of TimeProvider,
   * not a TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public OrdersModule_ProvideOrderLocationProviderFactory(Provider<Handler> handlerProvider,
      Provider<TimeProvider> timeProvider, Provider<AppConfiguration> appConfigurationProvider,
      Provider<Gson> gsonProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.handlerProvider = handlerProvider;
    this.timeProvider = timeProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.gsonProvider = gsonProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public DriverLocationProvider get() {
    // Nothing is cached here, so each get() yields a new PubNubDriverLocationProvider with a new
    // Handler and a new TimeProvider from OrdersModule.
    return provideOrderLocationProvider(handlerProvider.get(), timeProvider.get(), appConfigurationProvider.get(), gsonProvider.get(), crashLoggerProvider.get());
  }

  public static OrdersModule_ProvideOrderLocationProviderFactory create(
      Provider<Handler> handlerProvider, Provider<TimeProvider> timeProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<Gson> gsonProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new OrdersModule_ProvideOrderLocationProviderFactory(handlerProvider, timeProvider, appConfigurationProvider, gsonProvider, crashLoggerProvider);
  }

  public static DriverLocationProvider provideOrderLocationProvider(Handler handler,
      TimeProvider timeProvider, AppConfiguration appConfiguration, Gson gson,
      CrashLogger crashLogger) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesOrderLocationProvider(handler, timeProvider, appConfiguration, gson, crashLogger));
  }
}
