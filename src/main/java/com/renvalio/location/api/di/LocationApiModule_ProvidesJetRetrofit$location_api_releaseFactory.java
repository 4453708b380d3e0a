/*
 * Supplies a Retrofit to Dagger through LocationApiModule's providesJetRetrofit method. Its inputs
 * are an OkHttpClient, a NetworkConfiguration and a Gson, resolved by three stored providers. It
 * takes the same three inputs as the Google-named Retrofit factory in this package; the two differ
 * only in the module method they call. A null Retrofit from the module is turned into a
 * NullPointerException.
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
public final class LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<Gson> gsonProvider;

  public LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are called left to right on each get(). If one throws, the later ones
    // are not called and no Retrofit is built.
    return providesJetRetrofit$location_api_release(okHttpClientProvider.get(), networkConfigurationProvider.get(), gsonProvider.get());
  }

  public static LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider, Provider<Gson> gsonProvider) {
    return new LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory(okHttpClientProvider, networkConfigurationProvider, gsonProvider);
  }

  public static Retrofit providesJetRetrofit$location_api_release(OkHttpClient okHttpClient,
      NetworkConfiguration networkConfiguration, Gson gson) {
    return Preconditions.checkNotNullFromProvides(LocationApiModule.INSTANCE.providesJetRetrofit$location_api_release(okHttpClient, networkConfiguration, gson));
  }
}
