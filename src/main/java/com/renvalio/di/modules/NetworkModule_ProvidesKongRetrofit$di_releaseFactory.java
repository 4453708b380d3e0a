/*
 * Assembles a Retrofit instance through NetworkModule from an OkHttpClient, a Gson and a
 * NetworkConfiguration. get() queries the three providers left to right and passes the values to
 * the static method. That method forwards to the module and throws NullPointerException if no
 * Retrofit comes back. Only providers are stored, so nothing is built until get() is invoked.
 */
package com.renvalio.di.modules;

import com.google.gson.Gson;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvidesKongRetrofit$di_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public NetworkModule_ProvidesKongRetrofit$di_releaseFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Calls each provider again on every invocation, so unscoped providers may build a new client,
   * Gson and configuration each time.
   */
  @Override
  public Retrofit get() {
    return providesKongRetrofit$di_release(module, clientProvider.get(), gsonProvider.get(), configurationProvider.get());
  }

  public static NetworkModule_ProvidesKongRetrofit$di_releaseFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    return new NetworkModule_ProvidesKongRetrofit$di_releaseFactory(module, clientProvider, gsonProvider, configurationProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies; the null check still
   * applies to the module's result.
   */
  public static Retrofit providesKongRetrofit$di_release(NetworkModule instance,
      OkHttpClient client, Gson gson, NetworkConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesKongRetrofit$di_release(client, gson, configuration));
  }
}
