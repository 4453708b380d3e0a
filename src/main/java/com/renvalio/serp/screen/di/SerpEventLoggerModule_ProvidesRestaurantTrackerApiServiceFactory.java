/*
 * Produces the RestaurantTrackerApiService from a Retrofit instance and the network configuration,
 * which the module method combines. get() obtains both from their providers on every call and
 * routes them through the static providesRestaurantTrackerApiService. The factory holds only
 * providers and never a built service. The resulting service is one of the inputs the
 * RestaurantTrackerApi factory in this package asks for.
 */
package com.renvalio.serp.screen.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class SerpEventLoggerModule_ProvidesRestaurantTrackerApiServiceFactory implements Factory<RestaurantTrackerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public SerpEventLoggerModule_ProvidesRestaurantTrackerApiServiceFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public RestaurantTrackerApiService get() {
    return providesRestaurantTrackerApiService(retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static SerpEventLoggerModule_ProvidesRestaurantTrackerApiServiceFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new SerpEventLoggerModule_ProvidesRestaurantTrackerApiServiceFactory(retrofitProvider, networkConfigurationProvider);
  }

  public static RestaurantTrackerApiService providesRestaurantTrackerApiService(Retrofit retrofit,
      NetworkConfiguration networkConfiguration) {
    // A null return from the module method throws here instead of reaching the API factory.
    return Preconditions.checkNotNullFromProvides(SerpEventLoggerModule.INSTANCE.providesRestaurantTrackerApiService(retrofit, networkConfiguration));
  }
}
