/*
 * Dagger factory that builds PubNubOrderStatusProvider from four dependency providers: Handler,
 * Gson, CrashLogger and AppConfiguration. create wraps the providers in a factory, get resolves
 * all four and passes them to newInstance, and newInstance calls the constructor directly with
 * ready values.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate;

import android.os.Handler;

import com.google.gson.Gson;
import com.renvalio.configuration.AppConfiguration;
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
public final class PubNubOrderStatusProvider_Factory implements Factory<PubNubOrderStatusProvider> {
  // The four providers are kept unresolved, so each dependency is fetched only when get runs, not
  // when the factory is built.
  private final Provider<Handler> handlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public PubNubOrderStatusProvider_Factory(Provider<Handler> handlerProvider,
      Provider<Gson> gsonProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.handlerProvider = handlerProvider;
    this.gsonProvider = gsonProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  // Calls all four providers on every invocation and constructs a new provider object each time;
  // whether those dependencies are shared depends on how their own providers are scoped.
  @Override
  public PubNubOrderStatusProvider get() {
    return newInstance(handlerProvider.get(), gsonProvider.get(), crashLoggerProvider.get(), appConfigurationProvider.get());
  }

  // Static entry point for generated component code; it only stores the providers.
  public static PubNubOrderStatusProvider_Factory create(Provider<Handler> handlerProvider,
      Provider<Gson> gsonProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new PubNubOrderStatusProvider_Factory(handlerProvider, gsonProvider, crashLoggerProvider, appConfigurationProvider);
  }

  // Argument order must match the PubNubOrderStatusProvider constructor: handler, gson,
  // crashLogger, appConfiguration.
  public static PubNubOrderStatusProvider newInstance(Handler handler, Gson gson,
      CrashLogger crashLogger, AppConfiguration appConfiguration) {
    return new PubNubOrderStatusProvider(handler, gson, crashLogger, appConfiguration);
  }
}
