/*
 * Builds the RestaurantTrackerApi from three inputs: the network configuration, the
 * RestaurantTrackerApiService and a Kirk instance. get() resolves all three providers, then
 * delegates to providesRestaurantTrackerApi, which forwards them to the module's INSTANCE and
 * rejects a null result. The service input is the type this same module produces in
 * providesRestaurantTrackerApiService, so asking for the API can also start that Retrofit-based
 * chain.
 */
package com.renvalio.serp.screen.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.kirk.Kirk;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApi;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SerpEventLoggerModule_ProvidesRestaurantTrackerApiFactory implements Factory<RestaurantTrackerApi> {
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<RestaurantTrackerApiService> restaurantTrackerApiServiceProvider;

  private final Provider<Kirk> kirkProvider;

  public SerpEventLoggerModule_ProvidesRestaurantTrackerApiFactory(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RestaurantTrackerApiService> restaurantTrackerApiServiceProvider,
      Provider<Kirk> kirkProvider) {
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.restaurantTrackerApiServiceProvider = restaurantTrackerApiServiceProvider;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public RestaurantTrackerApi get() {
    // Providers are resolved left to right in argument order, and a provider that throws stops the
    // call before the module method runs.
    return providesRestaurantTrackerApi(networkConfigurationProvider.get(), restaurantTrackerApiServiceProvider.get(), kirkProvider.get());
  }

  public static SerpEventLoggerModule_ProvidesRestaurantTrackerApiFactory create(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<RestaurantTrackerApiService> restaurantTrackerApiServiceProvider,
      Provider<Kirk> kirkProvider) {
    return new SerpEventLoggerModule_ProvidesRestaurantTrackerApiFactory(networkConfigurationProvider, restaurantTrackerApiServiceProvider, kirkProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies, skipping the Provider
   * indirection; the api parameter is the service interface, not the object being built.
   */
  public static RestaurantTrackerApi providesRestaurantTrackerApi(
      NetworkConfiguration networkConfiguration, RestaurantTrackerApiService api, Kirk kirk) {
    return Preconditions.checkNotNullFromProvides(SerpEventLoggerModule.INSTANCE.providesRestaurantTrackerApi(networkConfiguration, api, kirk));
  }
}
