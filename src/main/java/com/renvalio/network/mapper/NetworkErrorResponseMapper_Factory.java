/*
 * Supplies NetworkErrorResponseMapper instances to a Dagger graph. The factory keeps one provider
 * for each constructor argument. On get, it pulls a CrashLogger and a Gson from them and passes
 * both through newInstance to the mapper's constructor.
 */
package com.renvalio.network.mapper;

import com.google.gson.Gson;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkErrorResponseMapper_Factory implements Factory<NetworkErrorResponseMapper> {
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkErrorResponseMapper_Factory(Provider<CrashLogger> crashLoggerProvider,
      Provider<Gson> gsonProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NetworkErrorResponseMapper get() {
    // Each call builds a new mapper and queries the providers in argument order, logger first.
    return newInstance(crashLoggerProvider.get(), gsonProvider.get());
  }

  public static NetworkErrorResponseMapper_Factory create(Provider<CrashLogger> crashLoggerProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkErrorResponseMapper_Factory(crashLoggerProvider, gsonProvider);
  }

  public static NetworkErrorResponseMapper newInstance(CrashLogger crashLogger, Gson gson) {
    return new NetworkErrorResponseMapper(crashLogger, gson);
  }
}
