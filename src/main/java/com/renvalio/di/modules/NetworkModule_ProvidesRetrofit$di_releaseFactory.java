/*
 * Assembles a Retrofit instance through NetworkModule from an OkHttpClient, an
 * AnnotatedConverterFactory and a NetworkConfiguration. get() queries the three providers left to
 * right and hands the values to the static method. That method forwards to the module and throws
 * NullPointerException if no Retrofit is returned. Nothing is built until get() runs, and nothing
 * is kept afterwards.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.network.AnnotatedConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvidesRetrofit$di_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Supplies the converter factory, which is passed to the module as is.
   */
  private final Provider<AnnotatedConverterFactory> converterFactoryProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public NetworkModule_ProvidesRetrofit$di_releaseFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<AnnotatedConverterFactory> converterFactoryProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Each call queries all three providers again and asks the module for a new Retrofit.
   */
  @Override
  public Retrofit get() {
    return providesRetrofit$di_release(module, clientProvider.get(), converterFactoryProvider.get(), configurationProvider.get());
  }

  public static NetworkModule_ProvidesRetrofit$di_releaseFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<AnnotatedConverterFactory> converterFactoryProvider,
      Provider<NetworkConfiguration> configurationProvider) {
    return new NetworkModule_ProvidesRetrofit$di_releaseFactory(module, clientProvider, converterFactoryProvider, configurationProvider);
  }

  /**
   * Usable without a factory instance when the client, converter factory and configuration are
   * already available; the null check on the module's result still applies.
   */
  public static Retrofit providesRetrofit$di_release(NetworkModule instance,
      OkHttpClient client, AnnotatedConverterFactory converterFactory,
      NetworkConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit$di_release(client, converterFactory, configuration));
  }
}
