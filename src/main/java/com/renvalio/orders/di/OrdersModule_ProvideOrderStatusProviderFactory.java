/*
 * Supplies PubNubOrderStatusProvider as its concrete class, unlike the location binding, which is
 * exposed through an interface. On each get() it resolves Handler, Gson, CrashLogger and
 * AppConfiguration and hands them, in that order, to OrdersModule.providesOrderStatusProvider,
 * which constructs a new provider.
 */
package com.renvalio.orders.di;

import android.os.Handler;

import com.google.gson.Gson;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.logging.CrashLogger;
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersModule_ProvideOrderStatusProviderFactory implements Factory<PubNubOrderStatusProvider> {
  /**
   * Through OrdersModule's Handler binding this resolves to a new main-Looper Handler on every
   * get().
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public OrdersModule_ProvideOrderStatusProviderFactory(Provider<Handler> handlerProvider,
      Provider<Gson> gsonProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.handlerProvider = handlerProvider;
    this.gsonProvider = gsonProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public PubNubOrderStatusProvider get() {
    // Nothing is cached, so each call constructs a separate PubNubOrderStatusProvider, each with
    // its own Handler.
    return provideOrderStatusProvider(handlerProvider.get(), gsonProvider.get(), crashLoggerProvider.get(), appConfigurationProvider.get());
  }

  public static OrdersModule_ProvideOrderStatusProviderFactory create(
      Provider<Handler> handlerProvider, Provider<Gson> gsonProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new OrdersModule_ProvideOrderStatusProviderFactory(handlerProvider, gsonProvider, crashLoggerProvider, appConfigurationProvider);
  }

  public static PubNubOrderStatusProvider provideOrderStatusProvider(Handler handler, Gson gson,
      CrashLogger crashLogger, AppConfiguration appConfiguration) {
    // A null result fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesOrderStatusProvider(handler, gson, crashLogger, appConfiguration));
  }
}
