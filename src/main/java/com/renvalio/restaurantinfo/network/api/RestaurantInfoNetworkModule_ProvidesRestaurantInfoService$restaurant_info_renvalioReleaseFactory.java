/*
 * Supplies a RestaurantInfoService for Dagger by taking a Retrofit instance from its provider and
 * passing it to RestaurantInfoNetworkModule.INSTANCE. It works the same way as the hygiene service
 * factory, but with a single input.
 */
package com.renvalio.restaurantinfo.network.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory implements Factory<RestaurantInfoService> {
  private final Provider<Retrofit> retrofitProvider;

  public RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestaurantInfoService get() {
    // Each call asks retrofitProvider again. Whether that returns a shared Retrofit depends on how
    // that provider is bound.
    return providesRestaurantInfoService$restaurant_info_renvalioRelease(retrofitProvider.get());
  }

  public static RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$restaurant_info_renvalioReleaseFactory(retrofitProvider);
  }

  public static RestaurantInfoService providesRestaurantInfoService$restaurant_info_renvalioRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a consumer never receives a null service from this path.
    return Preconditions.checkNotNullFromProvides(RestaurantInfoNetworkModule.INSTANCE.providesRestaurantInfoService$restaurant_info_renvalioRelease(retrofit));
  }
}
