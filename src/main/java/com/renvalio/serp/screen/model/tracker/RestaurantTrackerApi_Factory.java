/*
 * Creates a RestaurantTrackerApi from a NetworkConfiguration, a RestaurantTrackerApiService and a
 * Kirk by calling its constructor directly. get() resolves the three providers in that order on
 * each call and passes them to newInstance. No module method sits in between, so these arguments
 * follow the RestaurantTrackerApi constructor's parameter order.
 */
package com.renvalio.serp.screen.model.tracker;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RestaurantTrackerApi_Factory implements Factory<RestaurantTrackerApi> {
  private final Provider<NetworkConfiguration> networkConfiguration;

  private final Provider<RestaurantTrackerApiService> restaurantTrackerApiService;

  /**
   * Provider for the Kirk dependency; this factory only forwards it to the constructor.
   */
  private final Provider<Kirk> kirk;

  public RestaurantTrackerApi_Factory(Provider<NetworkConfiguration> networkConfiguration,
      Provider<RestaurantTrackerApiService> restaurantTrackerApiService, Provider<Kirk> kirk) {
    this.networkConfiguration = networkConfiguration;
    this.restaurantTrackerApiService = restaurantTrackerApiService;
    this.kirk = kirk;
  }

  @Override
  public RestaurantTrackerApi get() {
    // Each call resolves all three providers again, so whether trackers share their dependencies
    // depends on how those providers are bound.
    return newInstance(networkConfiguration.get(), restaurantTrackerApiService.get(), kirk.get());
  }

  public static RestaurantTrackerApi_Factory create(
      Provider<NetworkConfiguration> networkConfiguration,
      Provider<RestaurantTrackerApiService> restaurantTrackerApiService, Provider<Kirk> kirk) {
    return new RestaurantTrackerApi_Factory(networkConfiguration, restaurantTrackerApiService, kirk);
  }

  public static RestaurantTrackerApi newInstance(NetworkConfiguration networkConfiguration,
      RestaurantTrackerApiService restaurantTrackerApiService, Kirk kirk) {
    // A direct constructor call cannot yield null, so there is no null check here, unlike the
    // module-backed factories.
    return new RestaurantTrackerApi(networkConfiguration, restaurantTrackerApiService, kirk);
  }
}
