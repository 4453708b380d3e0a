/*
 * Builds a HygieneService on demand for Dagger by taking a NetworkConfiguration and an
 * OkHttpClient from their providers and passing both to RestaurantInfoNetworkModule.INSTANCE.
 * get() fetches both inputs again on each call and sends them through the static provides method,
 * which adds a null check on the module's result. create is a static shortcut for the constructor.
 */
package com.renvalio.restaurantinfo.network.api;

import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory implements Factory<HygieneService> {
  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory(
      Provider<NetworkConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HygieneService get() {
    // Java evaluates arguments left to right, so the configuration is requested before the client.
    // Nothing here caches the result, so each call builds a new service.
    return providesHygieneService$restaurant_info_renvalioRelease(configurationProvider.get(), okHttpClientProvider.get());
  }

  public static RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory create(
      Provider<NetworkConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RestaurantInfoNetworkModule_ProvidesHygieneService$restaurant_info_renvalioReleaseFactory(configurationProvider, okHttpClientProvider);
  }

  public static HygieneService providesHygieneService$restaurant_info_renvalioRelease(
      NetworkConfiguration configuration, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RestaurantInfoNetworkModule.INSTANCE.providesHygieneService$restaurant_info_renvalioRelease(configuration, okHttpClient));
  }
}
