/*
 * Supplies a Retrofit to Dagger through LocationApiModule's providesGoogleRetrofit method. It
 * feeds that method an OkHttpClient, a NetworkConfiguration and a Gson taken from three providers.
 * The constructor and create() only store the providers, and all three are resolved inside get().
 * A null Retrofit from the module is rejected with a NullPointerException.
 */
package com.renvalio.location.api.di;

import com.google.gson.Gson;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<Gson> gsonProvider;

  public LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client provider runs before the configuration
    // and Gson providers. If an earlier provider throws, the later ones are never called and no
    // Retrofit is built.
    return providesGoogleRetrofit$location_api_release(okHttpClientProvider.get(), networkConfigurationProvider.get(), gsonProvider.get());
  }

  public static LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider, Provider<Gson> gsonProvider) {
    return new LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory(okHttpClientProvider, networkConfigurationProvider, gsonProvider);
  }

  public static Retrofit providesGoogleRetrofit$location_api_release(OkHttpClient okHttpClient,
      NetworkConfiguration networkConfiguration, Gson gson) {
    return Preconditions.checkNotNullFromProvides(LocationApiModule.INSTANCE.providesGoogleRetrofit$location_api_release(okHttpClient, networkConfiguration, gson));
  }
}
