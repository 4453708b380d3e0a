/*
 * Creates a RestaurantsRepository around a RestaurantSearchApi. get() resolves the API from its
 * provider on each call and passes it to newInstance, which can also build a repository directly
 * from an API the caller already holds.
 */
package com.renvalio.serp.screen.model.repository;

import com.renvalio.serp.screen.model.network.api.RestaurantSearchApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RestaurantsRepository_Factory implements Factory<RestaurantsRepository> {
  private final Provider<RestaurantSearchApi> restaurantSearchApi;

  public RestaurantsRepository_Factory(Provider<RestaurantSearchApi> restaurantSearchApi) {
    this.restaurantSearchApi = restaurantSearchApi;
  }

  @Override
  public RestaurantsRepository get() {
    return newInstance(restaurantSearchApi.get());
  }

  public static RestaurantsRepository_Factory create(
      Provider<RestaurantSearchApi> restaurantSearchApi) {
    return new RestaurantsRepository_Factory(restaurantSearchApi);
  }

  public static RestaurantsRepository newInstance(RestaurantSearchApi restaurantSearchApi) {
    // A constructor call cannot return null, so unlike the module-backed factories no null check
    // is needed here.
    return new RestaurantsRepository(restaurantSearchApi);
  }
}
