/*
 * Creates the KongTokenServiceClient from NetworkModule, given a Retrofit, the ClientRequestParams
 * and a CrashLogger. Each get() obtains Retrofit, then the params, then the logger. The static
 * method forwards them to the module and throws NullPointerException on a null client. Because
 * each input comes through a provider, one get() can start the construction of all three
 * dependencies.
 */
package com.renvalio.di.modules;

import com.renvalio.authorization.api.kong.KongTokenServiceClient;
import com.renvalio.authorization.api.kong.service.model.request.ClientRequestParams;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvidesKongTokenServiceClientFactory implements Factory<KongTokenServiceClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ClientRequestParams> clientRequestParamsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public NetworkModule_ProvidesKongTokenServiceClientFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<ClientRequestParams> clientRequestParamsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.clientRequestParamsProvider = clientRequestParamsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * No instance is kept between calls; each call builds a client from newly obtained inputs.
   */
  @Override
  public KongTokenServiceClient get() {
    return providesKongTokenServiceClient(module, retrofitProvider.get(), clientRequestParamsProvider.get(), crashLoggerProvider.get());
  }

  public static NetworkModule_ProvidesKongTokenServiceClientFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<ClientRequestParams> clientRequestParamsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new NetworkModule_ProvidesKongTokenServiceClientFactory(module, retrofitProvider, clientRequestParamsProvider, crashLoggerProvider);
  }

  /**
   * Callers holding the Retrofit, params and logger can build the client here directly; a null
   * module result still fails fast.
   */
  public static KongTokenServiceClient providesKongTokenServiceClient(NetworkModule instance,
      Retrofit retrofit, ClientRequestParams clientRequestParams, CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(instance.providesKongTokenServiceClient(retrofit, clientRequestParams, crashLogger));
  }
}
